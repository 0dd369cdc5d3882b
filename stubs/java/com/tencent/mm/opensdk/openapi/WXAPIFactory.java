// Stand-in for the WeChat OpenSDK (an outside service for sign-in, pay and share; not rebuilt): it
// behaves as on a phone with WeChat, which answers each request by opening the app's own wxapi entry screen.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/**
 * Makes an IWXAPI for a phone with WeChat. sendReq opens the app's entry screen by name, as WeChat
 * does, with WeChat's answer in the intent; handleIntent reads it back for the screen's handler.
 * Sign-in answers with a code of this device (one device is one WeChat user), share answers done,
 * and pay answers left without paying unless a test's own answerPaidForTest says paid.
 */
public class WXAPIFactory {

    private static boolean answerPaid;

    private WXAPIFactory() {
    }

    /** A test's own call: WeChat Pay answers paid (errCode 0) instead of left without paying (-2). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Neither appId nor checkSignature is used, whereas the OpenSDK, with checkSignature set,
     * verifies the installed WeChat's signing certificate before talking to it.
     */
    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                String screen = req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
                Intent answer = new Intent().setClassName(app, app.getPackageName() + screen)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("_wx_type", req.getType());
                if (req instanceof SendAuth.Req) {
                    String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                    answer.putExtra("_wx_errCode", 0).putExtra("_wx_state", ((SendAuth.Req) req).state)
                            .putExtra("_wx_code", device + "." + UUID.randomUUID().toString().substring(0, 8));
                } else if (req instanceof PayReq) {
                    answer.putExtra("_wx_errCode", answerPaid ? 0 : -2).putExtra("_wx_extData", ((PayReq) req).extData);
                } else {
                    answer.putExtra("_wx_errCode", 0);
                }
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("_wx_type")) {
                    return false;
                }
                BaseResp resp;
                int type = intent.getIntExtra("_wx_type", 0);
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wx_code");
                    auth.state = intent.getStringExtra("_wx_state");
                    resp = auth;
                } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    PayResp pay = new PayResp();
                    pay.extData = intent.getStringExtra("_wx_extData");
                    resp = pay;
                } else {
                    resp = new SendMessageToWX.Resp();
                }
                resp.errCode = intent.getIntExtra("_wx_errCode", -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
