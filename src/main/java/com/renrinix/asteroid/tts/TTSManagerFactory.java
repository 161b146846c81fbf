package com.renrinix.asteroid.tts;

import android.content.Context;

public class TTSManagerFactory {
    private static TTSManager manager;

    /**
     * Returns the TTS manager.
     *
     * @param context the application context
     * @return the TTS manager
     */
    public static synchronized TTSManager getTTSManager(final Context context) {
        if (manager == null) {
            manager = new AndroidTTSManager(context);
        }
        return manager;
    }
}
