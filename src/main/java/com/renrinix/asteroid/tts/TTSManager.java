package com.renrinix.asteroid.tts;

import com.renrinix.asteroid.ManagerInterface;

/**
 * Interface fields are implicitly public static final. QUEUE_FLUSH and QUEUE_ADD are the only
 * queue modes speak documents, and their values 0 and 1 equal those of Android's TextToSpeech.
 * Volume is bounded above by getMaxVolume.
 */
public interface TTSManager extends ManagerInterface {
    /**
     * Queue mode that flushes the queue.
     */
    final int QUEUE_FLUSH = 0;
    /**
     * Queue mode where the new entry is added to the queue.
     */
    final int QUEUE_ADD = 1;

    /**
     * Observer will be notify on start and end of speak prompt.
     * @param observer the observer
     */
    void addObserver(TTSObserver observer);

    /**
     * Remove an observer previously added to the observer list.
     * @param observer the observer to remove
     */
    void removeObserver(TTSObserver observer);

    /**
     * Speak the specified text.
     * @param text The string of text to be spoken.
     * @param queue Queue mode, QUEUE_FLUSH or QUEUE_ADD.
     * @param utteranceId An identifier for this prompt
     */
    boolean speak(String text, int queue, String utteranceId);

    /**
     * Check if something is played.
     */
    boolean isSpeaking();

    /**
     * Set TTS volume.
     * @param volume the volume to set
     */
    int setVolume(int volume);

    /**
     * Get the current value of TTS volume.
     * @return Current volume
     */
    int getVolume();

    /**
     * Get the maximum value of TTS volume.
     * @return Max volume
     */
    int getMaxVolume();

    /**
     * Stop the current speak.
     * @return true if success
     */
    boolean stop();
}
