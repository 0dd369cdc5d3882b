// Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure (an outside analytics/push
// service; not rebuilt): records its calls.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** every call, in order, e.g. "init(appKey, channel, 1)" */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private static void record(String call) {
        CALLS.add(call);
        Log.i("UMConfigure", call);
    }

    public static void setLogEnabled(boolean enabled) {
        record("setLogEnabled(" + enabled + ")");
    }

    public static void preInit(Context context, String appKey, String channel) {
        record("preInit(" + appKey + ", " + channel + ")");
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        record("init(" + appKey + ", " + channel + ", " + deviceType + ")");
    }
}
