// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (an outside crash-reporting service;
// not rebuilt): records its calls, reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashReport {

    /** every call, in order */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        String call = "initCrashReport(" + appId + ", " + isDebug + ")";
        CALLS.add(call);
        Log.i("CrashReport", call);
    }
}
