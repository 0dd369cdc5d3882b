// Stand-in for the Umeng push SDK's com.umeng.message.PushAgent (an outside push service; not rebuilt):
// registration answers with a device token made from this device and app; no push ever arrives.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * Hands back, on the calling thread, a token derived from the device's ANDROID_ID and the app's
     * package: the same device and app always get the same token.
     */
    public void register(UPushRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = UUID.nameUUIDFromBytes((androidId + "/" + context.getPackageName())
                .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        // The callback is always onSuccess here; the Umeng SDK reports a failed registration
        // through onFailure.
        callback.onSuccess(token);
    }
}
