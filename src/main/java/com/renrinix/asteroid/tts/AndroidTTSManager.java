/*
 * Wraps Android's TextToSpeech engine and the music stream's volume behind the TTSManager
 * interface, and relays engine events to two observer lists. The constructor starts the engine
 * with this object as its init listener and installs a progress listener that forwards each
 * utterance's start and end to the prompt observers. onInit records whether the engine came up and
 * tells the manager observers. Speech, queueing and stopping go straight to the engine, while
 * volume calls go to AudioManager.
 */
package com.renrinix.asteroid.tts;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.renrinix.asteroid.Manager;
import com.renrinix.asteroid.ManagerObserverInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TTSManager on Android's TextToSpeech and the music stream's volume.
 */
class AndroidTTSManager extends Manager implements TTSManager, TextToSpeech.OnInitListener {
    /**
     * Copy-on-write lists let callbacks iterate while observers are added or removed on another
     * thread, without locking and without ConcurrentModificationException.
     */
    private final List<ManagerObserverInterface> managerObservers = new CopyOnWriteArrayList<>();
    private final List<TTSObserver> observers = new CopyOnWriteArrayList<>();
    private final AudioManager audioManager;
    private final TextToSpeech textToSpeech;
    /**
     * Written only by onInit and read by isManagerReady; volatile so a reader on another thread
     * sees the latest status.
     */
    private volatile boolean ready;

    AndroidTTSManager(final Context context) {
        audioManager = context.getSystemService(AudioManager.class);
        textToSpeech = new TextToSpeech(context, this);
        // Every utterance ends with exactly one onPromptEnd. Only onDone counts as success; errors
        // and stops, interrupted or not, report false.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            public void onStart(String utteranceId) {
                for (TTSObserver observer : observers) {
                    observer.onPromptStart(utteranceId);
                }
            }

            public void onDone(String utteranceId) {
                end(utteranceId, true);
            }

            public void onError(String utteranceId) {
                end(utteranceId, false);
            }

            public void onStop(String utteranceId, boolean interrupted) {
                end(utteranceId, false);
            }
        });
    }

    private void end(String utteranceId, boolean success) {
        for (TTSObserver observer : observers) {
            observer.onPromptEnd(utteranceId, success);
        }
    }

    /**
     * Only observers registered before the engine calls this are told; any added later must ask
     * isManagerReady instead.
     */
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        for (ManagerObserverInterface observer : managerObservers) {
            observer.onManagerReady(ready, this);
        }
    }

    public boolean isManagerReady() {
        return ready;
    }

    public void addManagerObserver(ManagerObserverInterface observer) {
        managerObservers.add(observer);
    }

    public void deleteManagerObserver(ManagerObserverInterface observer) {
        managerObservers.remove(observer);
    }

    public void addObserver(TTSObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(TTSObserver observer) {
        observers.remove(observer);
    }

    /**
     * queue is passed unchanged as the engine's queue mode, and the bundle is null. True means the
     * text was queued, not that it was spoken.
     */
    public boolean speak(String text, int queue, String utteranceId) {
        return textToSpeech.speak(text, queue, null, utteranceId) == TextToSpeech.SUCCESS;
    }

    public boolean isSpeaking() {
        return textToSpeech.isSpeaking();
    }

    /**
     * Flags 0 show no volume UI. The volume is read back so the caller gets the clamped value:
     * asking for max+1 returns max.
     */
    public int setVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        return getVolume();
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public boolean stop() {
        return textToSpeech.stop() == TextToSpeech.SUCCESS;
    }
}
