// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud; an outside speech cloud service, not
// rebuilt). There is no cloud to log in to.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    /**
     * The params are ignored here; the real SDK logs in with them.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
