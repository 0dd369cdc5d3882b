// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud; an outside speech cloud service, not
// rebuilt). No sound is made: a text is "spoken" for a time that grows with its length, with start
// and completion reported on the main looper.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * {@link #startSpeaking} reports onSpeakBegin at once and onCompleted(null) after 60 ms per
 * character (at least 300 ms); {@link #isSpeaking()} is true in between. {@link #stopSpeaking()} ends
 * it without a report.
 */
public class SpeechSynthesizer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /**
     * Parameters are ignored, and onBufferProgress and onSpeakProgress are never called here,
     * unlike the real synthesizer, which reports both while speaking.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        speaking = true;
        main.post(listener::onSpeakBegin);
        main.postDelayed(() -> {
            speaking = false;
            listener.onCompleted(null);
        }, Math.max(300, 60L * (text == null ? 0 : text.length())));
        return 0;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        main.removeCallbacksAndMessages(null);
        speaking = false;
    }
}
