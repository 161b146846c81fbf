package com.renrinix.asteroid.tts;

import android.content.Context;

/**
 * Callers must check the returned manager for null before using it.
 */
public class TTSManagerFactory {

    /**
     * Returns the TTS manager.
     *
     * @param context the application context
     * @return the TTS manager, or null
     */
    public static synchronized TTSManager getTTSManager(final Context context) {
        return null;
    }
}
