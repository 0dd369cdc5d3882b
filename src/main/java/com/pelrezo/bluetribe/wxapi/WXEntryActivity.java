/*
 * Receives WeChat's callback intents and, for a successful sign-in answer, trades the code for a
 * token and then a profile over two blocking HTTP calls on a worker thread. onCreate and
 * onNewIntent both pass their intent to handleIntent, which calls back onResp. onResp either
 * finishes the screen at once or starts the thread, whose result leaves through the default
 * EventBus. The thread finishes the screen on the UI thread whether the calls worked or not. get
 * does all the HTTP and JSON work, and it turns a nonzero errcode into an IOException so both
 * calls share one failure path.
 */
package com.pelrezo.bluetribe.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrezo.bluetribe.constant.ApiConstant;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's entry screen for sign-in and share answers; it shows nothing. A sign-in code is
 * exchanged at WeChat's sign-in web service for the openid and access token, then the nickname and
 * avatar, which LoginActivity gets as EventBusMsg "wx_login". Any other answer just closes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent only reaches an instance that was already created, so it is set
     * there.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest callback instead of the first launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Share answers, cancels and denials close the screen with nothing posted, so
        // LoginActivity is left as it was.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != 0) {
            finish();
            return;
        }
        final String code = ((SendAuth.Resp) resp).code;
        // Runs on a plain thread because OkHttp's execute blocks, and Android forbids network
        // calls on the main thread.
        new Thread(() -> {
            try {
                JsonObject token = get("sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code="
                        + code + "&grant_type=authorization_code");
                // A missing member makes get return null and getAsString throw a
                // NullPointerException, which the catch treats as a failed sign-in.
                String openid = token.get("openid").getAsString();
                String accessToken = token.get("access_token").getAsString();
                JsonObject user = get("sns/userinfo?access_token=" + accessToken + "&openid=" + openid);
                // Posted from the worker thread, so EventBus runs POSTING subscribers on this
                // thread.
                EventBus.getDefault().post(new EventBusMsg("wx_login", openid, accessToken,
                        user.get("nickname").getAsString(), user.get("headimgurl").getAsString()));
            } catch (IOException | RuntimeException e) {
                // No sign-in: the login screen stays as it was.
            }
            // Reached on success and on failure alike; finish is sent to the UI thread.
            runOnUiThread(this::finish);
        }).start();
    }

    /**
     * One GET to WeChat's sign-in web service; an answer with an errcode is a failure.
     */
    private static JsonObject get(String path) throws IOException {
        // ApiConstant.WX_API_URL is read on every call, so a new value, such as the one the tests
        // set, applies to the next request.
        Request request = new Request.Builder().url(ApiConstant.WX_API_URL + path).build();
        // Closing the response in try-with-resources releases its connection even when parsing
        // throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A body that is not a JSON object throws an unchecked exception, which onResp's catch
            // also takes.
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Only a present, nonzero errcode fails: {"errcode":1,"errmsg":"x"} throws with the
            // whole JSON as its message, while a missing errcode or errcode 0 passes.
            if (json.has("errcode") && json.get("errcode").getAsInt() != 0) {
                throw new IOException(json.toString());
            }
            return json;
        }
    }
}
