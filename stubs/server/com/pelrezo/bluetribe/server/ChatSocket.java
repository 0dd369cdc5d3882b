// The replacement of the app's server (stubs/server): the chat websocket that JWebSocketClientService connects to
// (ws://127.0.0.1:PORT/chat?token=...). Each message is {optPlatform: topicId, message, stateChange}; the reply is
// streamed one "data: {...}" chunk per text frame, then "data: [DONE]".
package com.pelrezo.bluetribe.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

final class ChatSocket extends WebSocketServer {
    private final Store store;
    private final Tutor tutor;
    final CountDownLatch started = new CountDownLatch(1);

    ChatSocket(Store store, Tutor tutor) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.store = store;
        this.tutor = tutor;
        setReuseAddr(true);
    }

    /** The token of the handshake's resource ("/chat?token=..."). */
    private static String token(String resource) {
        String q = URI.create(resource).getRawQuery();
        return q != null && q.startsWith("token=") ? URLDecoder.decode(q.substring(6), StandardCharsets.UTF_8) : "";
    }

    private Store.User user(String token) {
        Integer id = token == null || token.isEmpty() || token.equals("null") ? null : store.tokens.get(token);
        return id == null ? null : store.users.get(id);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        String token = token(resource);
        synchronized (store) {
            if (!URI.create(resource).getPath().equals("/chat") || user(token) == null) {
                conn.close(CloseFrame.POLICY_VALIDATION, "unknown path or token");
            } else {
                conn.setAttachment(token);
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String message = AppServer.s(m, "message"), state = AppServer.s(m, "stateChange");
        if (state.equals("activeHeartBeat")) {
            // The real server keeps the member's chat session alive on these; here they are counted.
            synchronized (store) {
                Store.User u = user(conn.getAttachment());
                if (u != null) u.heartbeats++;
            }
            return;
        }
        if (message.trim().isEmpty()) return;
        int topicId = AppServer.i(AppServer.s(m, "optPlatform"), 0);
        List<String> frames;
        synchronized (store) {
            Store.User u = user(conn.getAttachment());
            if (u == null) {
                conn.close(CloseFrame.POLICY_VALIDATION, "登录已失效，请重新登录");
                return;
            }
            boolean[] turn = new boolean[1];
            frames = tutor.respond(u, store.topic(topicId), topicId, message, turn);
            if (turn[0]) {
                u.today()[Store.ANSWERS]++;
                store.award(u, "answer", "对话回答");
            }
        }
        for (String f : frames) conn.send(f);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
        if (conn == null) started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
