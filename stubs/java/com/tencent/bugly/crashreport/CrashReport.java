// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (an outside crash-reporting service;
// not rebuilt): reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /**
     * Sets up nothing for the app id, whereas Bugly's initCrashReport starts catching the app's
     * crashes for upload.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
