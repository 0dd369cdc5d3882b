// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud; an outside speech cloud service, not
// rebuilt).
// No sound is made: a text is "spoken" for a time that grows with its length, with start and
// completion reported on the main looper.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link #startSpeaking} reports onSpeakBegin at once and onCompleted(null) after 60 ms per
 * character (at least 300 ms); {@link #isSpeaking()} is true in between. {@link #stopSpeaking()} ends
 * it without a report.
 */
public class SpeechSynthesizer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean speaking;
    private Runnable begin;
    private Runnable completion;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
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

    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        speaking = true;
        begin = new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
            }
        };
        completion = new Runnable() {
            @Override
            public void run() {
                speaking = false;
                listener.onCompleted(null);
            }
        };
        main.post(begin);
        main.postDelayed(completion, Math.max(300, 60L * (text == null ? 0 : text.length())));
        return 0;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        if (begin != null) {
            main.removeCallbacks(begin);
            main.removeCallbacks(completion);
        }
        speaking = false;
    }
}
