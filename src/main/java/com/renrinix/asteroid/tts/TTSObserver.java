package com.renrinix.asteroid.tts;

/**
 * Expect one onPromptStart and one onPromptEnd per prompt, keyed by messageId.
 */
public interface TTSObserver {
    /**
     * Notified for each prompt start by TTS.
     * @param messageId id associated to the prompt.
     */
    void onPromptStart(String messageId);

    /**
     * Notified for each prompt end by TTS.
     * @param messageId id associated to the prompt.
     * @param success true if success.
     */
    void onPromptEnd(String messageId, boolean success);
}
