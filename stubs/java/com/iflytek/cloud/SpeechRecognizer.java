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

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Dictation. {@link #hear(String)} stands in for the user speaking: the text is queued and taken by
 * the running (or the next) {@link #startListening} session, which reports, on the main looper,
 * onBeginOfSpeech, a volume, onEndOfSpeech and the text as one dictation JSON result
 * ({"ws":[{"cw":[{"w":...}]}...]}, isLast true). When nothing is heard within the "vad_bos" time
 * (5000 ms unless set), or {@link #stopListening()} comes first, the session ends with no speech:
 * onEndOfSpeech and a last result with no words.
 */
public class SpeechRecognizer {

    private static final Queue<String> HEARD = new ConcurrentLinkedQueue<>();
    /** the session that is waiting for speech, touched on the main looper only */
    private static SpeechRecognizer listening;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private final Runnable noSpeech = new Runnable() {
        @Override
        public void run() {
            finish("");
        }
    };

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    /**
     * The microphone's stand-in: what the user says next.
     */
    public static void hear(String text) {
        HEARD.add(text);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listening != null) {
                    listening.takeHeard();
                }
            }
        });
    }

    /**
     * ("params", null) clears every parameter.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        main.removeCallbacks(noSpeech);
        this.listener = listener;
        listening = this;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
            }
        });
        if (!takeHeard()) {
            long wait = 5000;
            try {
                wait = Long.parseLong(params.get("vad_bos"));
            } catch (NumberFormatException e) {
                // not set: the default
            }
            main.postDelayed(noSpeech, wait);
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
        final String text = HEARD.poll();
        if (text == null) {
            return false;
        }
        main.removeCallbacks(noSpeech);
        final RecognizerListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onVolumeChanged(Math.min(30, 5 + text.length()), new byte[0]);
            }
        });
        finish(text);
        return true;
    }

    private void finish(String text) {
        if (listening == this) {
            listening = null;
        }
        final RecognizerListener l = listener;
        final RecognizerResult result = new RecognizerResult(toDictationJson(text));
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onEndOfSpeech();
                l.onResult(result, true);
            }
        });
    }

    /**
     * One ws entry per word, each word keeping the blank after it, so the words joined give the text.
     */
    private static String toDictationJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            for (String word : text.isEmpty() ? new String[0] : text.split("(?<=\\s)")) {
                ws.put(new JSONObject().put("bg", 0)
                        .put("cw", new JSONArray().put(new JSONObject().put("sc", 0).put("w", word))));
            }
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
