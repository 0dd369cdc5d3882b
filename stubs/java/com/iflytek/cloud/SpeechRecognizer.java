// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud; an outside speech cloud service, not
// rebuilt). There is no microphone: the recognizer hears only what a test or a try hands to
// hear(String).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Dictation. {@link #hear(String)} stands in for the user speaking: the running (or the next)
 * {@link #startListening} session reports its volume and the text as one dictation JSON result
 * ({"ws":[{"cw":[{"w":...}]}...]}, isLast true) on the main looper. When nothing is heard within
 * "vad_bos" (5000 ms unless set), or {@link #stopListening()} comes first, the last result has no words.
 */
public class SpeechRecognizer {

    private static final Queue<String> HEARD = new ConcurrentLinkedQueue<>();
    /** the session that is waiting for speech, touched on the main looper only */
    private static SpeechRecognizer listening;

    private final Handler main = new Handler(Looper.getMainLooper());
    private long silence = 5000;
    private RecognizerListener listener;
    private final Runnable noSpeech = () -> finish("");

    private SpeechRecognizer() {
    }

    /**
     * The InitListener is never called here, while the real SDK reports the engine's init code to
     * onInit.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer();
    }

    /**
     * The microphone's stand-in: what the user says next.
     */
    public static void hear(String text) {
        HEARD.add(text);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listening != null) {
                listening.takeHeard();
            }
        });
    }

    /**
     * Only vad_bos is read here, and true is always returned; the real recognizer also applies its
     * other dictation keys.
     */
    public boolean setParameter(String key, String value) {
        if ("vad_bos".equals(key) && value != null) {
            silence = Long.parseLong(value);
        }
        return true;
    }

    /**
     * This stub never calls onBeginOfSpeech, onEndOfSpeech, onError or onEvent, which the real SDK
     * reports while recording.
     */
    public int startListening(RecognizerListener listener) {
        main.removeCallbacks(noSpeech);
        this.listener = listener;
        listening = this;
        if (!takeHeard()) {
            main.postDelayed(noSpeech, silence);
        }
        return 0;
    }

    public void stopListening() {
        if (listening == this) {
            main.removeCallbacks(noSpeech);
            finish("");
        }
    }

    private boolean takeHeard() {
        String text = HEARD.poll();
        if (text == null) {
            return false;
        }
        main.removeCallbacks(noSpeech);
        RecognizerListener l = listener;
        main.post(() -> l.onVolumeChanged(Math.min(30, 5 + text.length()), new byte[0]));
        finish(text);
        return true;
    }

    private void finish(String text) {
        if (listening == this) {
            listening = null;
        }
        RecognizerListener l = listener;
        RecognizerResult result = new RecognizerResult(toDictationJson(text));
        main.post(() -> l.onResult(result, true));
    }

    /**
     * One ws entry per word, each word keeping the blank after it, so the words joined give the text.
     */
    private static String toDictationJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            for (String word : text.isEmpty() ? new String[0] : text.split("(?<=\\s)")) {
                ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word))));
            }
            return new JSONObject().put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
