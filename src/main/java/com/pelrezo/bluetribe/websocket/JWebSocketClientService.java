/*
 * A bound service that owns one socket connection for its lifetime. onCreate builds the address
 * from the stored preferences and the user's token and starts connecting. Incoming text is handed
 * to the main thread and broadcast within the app only. Callers holding the binder send chat or
 * heartbeat messages through sendMsg. While the socket is not open, those messages are only logged
 * and dropped, and onDestroy closes the socket.
 */
package com.pelrezo.bluetribe.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pelrezo.bluetribe.entity.ChatSendNew;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

/**
 * Keeps the AI chat socket open for ChatGPTActivity. The address is the "ws_url" that
 * api/getAppConfig stored in sp_ttit, with the user's token as a query parameter. Every text frame
 * received is broadcast inside the app as "com.dhy.health.healthhut" with extra "message".
 */
public class JWebSocketClientService extends Service {
    private static final String TAG = "JWebSocketClientService";
    private static final String ACTION_CHAT_MESSAGE = "com.dhy.health.healthhut";

    /**
     * Null when no address was stored, and again after onDestroy.
     */
    public JWebSocketClient client;
    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Connecting in onCreate means one connection attempt per service instance, shared by
        // every caller that binds to it.
        initSocketClient();
    }

    /**
     * Creates the client and starts connecting on the client's own thread. Without a stored
     * address nothing happens.
     */
    private void initSocketClient() {
        String url = getSharedPreferences("sp_ttit", MODE_PRIVATE).getString("ws_url", "");
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "ws_url not set");
            return;
        }
        String token = InfoSava.getInstance().getUserInfo().getToken();
        URI uri;
        try {
            // The token is URL-encoded and appended after "?", so the stored address must not
            // carry a query of its own. A token "a b" is sent as "token=a+b", and a null token as
            // an empty one.
            uri = URI.create(url + "?token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                // Frames arrive on the socket's thread; the broadcast is sent from the main one.
                mHandler.post(() -> {
                    Intent intent = new Intent(ACTION_CHAT_MESSAGE);
                    intent.putExtra("message", message);
                    // setPackage keeps the broadcast inside this app.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                });
            }
        };
        // connect returns at once. Until the handshake finishes, isOpen is false and sendMsg drops
        // messages.
        client.connect();
    }

    /**
     * Sends one chat request as the JSON of ChatSendNew. Nothing is sent while the socket is not
     * open.
     *
     * @param type "message", or "activeHeartBeat" for a heartbeat
     */
    public void sendMsg(String content, String topicId, String type) {
        if (client != null && client.isOpen()) {
            ChatSendNew chatSendNew = new ChatSendNew();
            // topicId goes into optPlatform, and type into stateChange.
            chatSendNew.setOptPlatform(topicId);
            chatSendNew.setMessage(content);
            chatSendNew.setStateChange(type);
            client.send(mGson.toJson(chatSendNew));
        } else {
            Log.e(TAG, "socket not open, message dropped");
        }
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.close();
            // Cleared after closing, so a later sendMsg logs and drops its message instead of
            // using the closed client.
            client = null;
        }
        super.onDestroy();
    }
}
