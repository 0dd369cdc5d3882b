/*
 * A WebSocket client that only logs its lifecycle. The library calls these methods on its own
 * connection thread, so overrides must not touch views directly.
 */
package com.pelrezo.bluetribe.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The chat socket. It only logs its events; JWebSocketClientService overrides onMessage to pass
 * the frames on.
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        // Only the event name is logged, never the frame text; a subclass that overrides this gets
        // the text.
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose() " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError() " + ex);
    }
}
