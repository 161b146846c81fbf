/*
 * Runs the manager under Robolectric, with the test itself as both manager observer and prompt
 * observer. Each callback appends a short string to events. The tests then drive the shadow
 * engine's init and progress listeners by hand and compare the whole sequence. One test goes
 * through the factory and checks queue modes, volume clamping and stop. The other checks that
 * failure statuses arrive and that removed observers hear nothing.
 */
package com.renrinix.asteroid.tts;

import static org.junit.Assert.*;

import android.speech.tts.TextToSpeech;
import com.renrinix.asteroid.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidTTSManagerTest implements ManagerObserverInterface, TTSObserver {
    /**
     * JUnit creates a new instance for each test, so each list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void jobsRunFromTheFactory() {
        TTSManager manager = TTSManagerFactory.getTTSManager(RuntimeEnvironment.getApplication());
        assertSame(manager, TTSManagerFactory.getTTSManager(RuntimeEnvironment.getApplication()));
        manager.addManagerObserver(this);
        manager.addObserver(this);
        // The shadow of the engine built last is the one this manager created, so its listeners
        // are the manager's own.
        ShadowTextToSpeech tts = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(manager.isManagerReady());
        assertTrue(manager.speak("hello", TTSManager.QUEUE_ADD, "a"));
        assertEquals(TextToSpeech.QUEUE_ADD, tts.getQueueMode());
        assertTrue(manager.speak("bye", TTSManager.QUEUE_FLUSH, "b"));
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        // Idling the main looper delivers the queued progress callbacks. Both starts arrive before
        // either end.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ready true", "start a", "start b", "end a true", "end b true"), events);
        assertFalse(manager.isSpeaking());
        // A request above the maximum comes back clamped to the maximum.
        assertEquals(manager.getMaxVolume(), manager.setVolume(manager.getMaxVolume() + 1));
        assertTrue(manager.stop());
        assertTrue(tts.isStopped());
    }

    @Test
    public void failuresReachObserversUntilRemoved() {
        TTSManager manager = new AndroidTTSManager(RuntimeEnvironment.getApplication());
        manager.addManagerObserver(this);
        manager.addObserver(this);
        ShadowTextToSpeech tts = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertFalse(manager.isManagerReady());
        tts.getUtteranceProgressListener().onError("a");
        // An interrupted stop is still reported as a failed end.
        tts.getUtteranceProgressListener().onStop("b", true);
        manager.deleteManagerObserver(this);
        manager.removeObserver(this);
        // After removal, these calls must add nothing, so events keeps only its three entries.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tts.getUtteranceProgressListener().onDone("c");
        assertEquals(List.of("ready false", "end a false", "end b false"), events);
    }

    public void onManagerReady(boolean ready, Manager manager) {
        events.add("ready " + ready);
    }

    public void onPromptStart(String messageId) {
        events.add("start " + messageId);
    }

    public void onPromptEnd(String messageId, boolean success) {
        events.add("end " + messageId + " " + success);
    }
}
