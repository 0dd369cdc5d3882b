/*
 * Sets up the push SDK in two steps: preInit first, then init, which also registers the device for
 * push. Both steps read the channel from the manifest meta-data "CHANNEL". Registration answers
 * later through a callback. On success the token is saved through ModelImpl; on failure it is only
 * logged.
 */
package com.pelrezo.bluetribe.util;

import android.content.Context;

import com.pelrezo.bluetribe.http.model.ModelImpl;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * Push registration. The device token it gets is kept under "device_tokens" in the "sp_ttit"
 * preferences, where the login requests read it.
 */
public class PushHelper {

    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Runs on the main thread before init.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, Utils.getAppMetaData(context, "CHANNEL"));
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, Utils.getAppMetaData(context, "CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        // register returns at once; onSuccess or onFailure runs when the registration finishes.
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                new ModelImpl().insertVal("device_tokens", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // Nothing is written here, so no token is saved for this failed attempt.
                LogUtil.e("PushHelper", "register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
