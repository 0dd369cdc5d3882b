// The replacement of the app's server (stubs/server), which can't be had: its api/ routes over HTTP on 127.0.0.1
// (JDK com.sun.net.httpserver, Gson), uploaded files and catalogue images served back by URL, and
// the chat websocket (ChatSocket). State is in memory (Store); the AI tutor and translator are plain stand-ins
// (Tutor), and so is WeChat's sign-in web service (sns/). Billing: orders stay unpaid; only a test's own
// markOrderPaid marks one paid. No SMS gateway: codes are printed to stdout and readable with smsCode.
package com.pelrezo.bluetribe.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The app's server stand-in: start it, point ApiConstant.BASE_URL at {@link #baseUrl()}, stop it. */
public final class AppServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Routes that answer without a member (the rest answer 66666 without a valid token); the profile
     *  completion uploads its avatar before api/register. */
    private static final Set<String> OPEN = Set.of("getSmsCode", "getSmsCaptcha", "login", "visitorLogin", "wechatLogin",
            "wechatBindingMobile", "register", "getRandName", "send_forgot_pwd", "forgotPwd", "logout", "getVersionUpdate",
            "getAppConfig", "banner", "getInterestTags", "getVipPackage", "getRankingRules", "getCefrRule",
            "getCefrTransitionalPage", "getAboutUs", "logoutPageCopy", "getHotTopic", "upStartsToday",
            "upDurationOfUseTodayWithIntegral", "upCutScreenToday", "upload");
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final HttpServer http;
    private final ChatSocket chat;
    private final ExecutorService pool;
    private final Store store;
    private final Tutor tutor;
    private final Map<String, byte[]> images = new HashMap<>();

    private AppServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        tutor = new Tutor(store.cat);
        chat = new ChatSocket(store, tutor);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the HTTP server and the chat websocket on 127.0.0.1, each on a free port. */
    public static AppServer start() throws IOException {
        AppServer s = new AppServer();
        s.http.start();
        s.chat.start();
        try {
            if (!s.chat.started.await(10, TimeUnit.SECONDS) || s.chat.getPort() <= 0) throw new IOException("chat socket did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return s;
    }

    public String baseUrl() {
        return store.base;
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + chat.getPort() + "/chat";
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to that phone (the stand-in for the SMS gateway), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** The current image-captcha text for that phone, or null. */
    public String captchaText(String mobile) {
        synchronized (store) {
            return store.captchas.get(mobile);
        }
    }

    /** Order numbers of the unpaid orders of the member with that phone. */
    public List<String> pendingOrders(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            return u == null ? Collections.emptyList() : store.pending(u.id);
        }
    }

    /** A test's own payment confirmation: VIP until the package runs out, a vipHistory row, points. */
    public boolean markOrderPaid(String orderNo) {
        synchronized (store) {
            for (Store.Order o : store.orders) {
                if (!o.no.equals(orderNo) || o.paid != null) continue;
                Store.User u = store.users.get(o.userId);
                if (u == null) return false;
                o.paid = LocalDateTime.now();
                JsonObject p = store.vipPackage(o.packageId);
                u.vipEnd = (u.vip() ? u.vipEnd : o.paid).plusDays(p.get("days").getAsInt());
                u.vipId = o.packageId;
                store.award(u, "vip", "开通" + o.title);
                return true;
            }
            return false;
        }
    }

    /** A test's own call: how many chat heartbeats the member with that phone has sent. */
    public int heartbeats(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            return u == null ? 0 : u.heartbeats;
        }
    }

    /** A test's own call: the feedback the member with that phone has sent (stars, tel, content, voucher_img). */
    public List<JsonObject> feedback(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            return u == null ? Collections.emptyList() : new ArrayList<>(u.feedback);
        }
    }

    /** A test's own call: the version check then offers this version (update 1 optional, 2 forced) and its file. */
    public void offerVersion(String version, int update) {
        synchronized (store) {
            JsonObject v = store.cat.getAsJsonObject("version");
            v.addProperty("version", version);
            v.addProperty("update", update);
        }
    }

    /** The push device token that the member with that phone last signed in with, or null. */
    public String deviceTokens(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            return u == null ? null : u.deviceTokens;
        }
    }

    /** Whether the member with that phone has that login password. */
    public boolean passwordIs(String mobile, String password) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            return u != null && store.hash(password).equals(u.password);
        }
    }

    /** Where the offered version's package is served. */
    private String downloadPath() {
        return "/download/bluetribe-" + s(store.cat.getAsJsonObject("version"), "version") + ".apk";
    }

    // ---- transport

    /** One request: its params (JSON or multipart fields, query), headers, the first file part, the member. */
    private static final class Req {
        final JsonObject p = new JsonObject();
        Headers h;
        byte[] file;
        String fileName = "", fileType = "", token;
        Store.User user;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Req r = read(ex);
                String name = path.substring(5);
                JsonObject out;
                synchronized (store) {
                    Integer id = r.token == null ? null : store.tokens.get(r.token);
                    r.user = id == null ? null : store.users.get(id);
                    try {
                        if (r.user == null && !OPEN.contains(name)) throw new Store.Fail(66666, "登录已失效，请重新登录");
                        out = route(name, r);
                    } catch (Store.Fail f) {
                        out = env(f.code, f.getMessage(), null);
                    }
                }
                send(ex, out.get("code").getAsInt() == 404 ? 404 : 200, "application/json;charset=utf-8",
                        GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/img/[\\w-]+\\.png")) {
                byte[] png;
                synchronized (images) {
                    png = images.computeIfAbsent(path.substring(5, path.length() - 4), AppServer::solidPng);
                }
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/sns/")) {
                JsonObject q = new JsonObject();
                form(q, ex.getRequestURI().getRawQuery());
                JsonObject out;
                synchronized (store) {
                    out = wechat(path, q);
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(downloadPath())) {
                // The body is a short text, not an Android package, so the package installer
                // cannot open what an update downloads from here.
                send(ex, 200, "application/vnd.android.package-archive", ("bluetribe " + path.substring(20)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/uploads/") && uploaded(ex, path.substring(9))) {
                return;
            } else {
                send(ex, 404, "text/plain;charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Serves an uploaded file; false when there is none of that name. */
    private boolean uploaded(HttpExchange ex, String name) throws IOException {
        byte[] f;
        String type;
        synchronized (store) {
            f = store.uploads.get(name);
            type = store.uploadTypes.get(name);
        }
        if (f != null) send(ex, 200, type, f);
        return f != null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.h = ex.getRequestHeaders();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(r.h.getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        form(r.p, ex.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/") && type.contains("boundary=")) {
            multipart(r, body, r.h.getFirst("Content-Type").replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
        }
        String token = r.h.getFirst("token");
        r.token = token == null || token.isEmpty() || token.equals("null") ? null : token;
        return r;
    }

    private static void form(JsonObject p, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            String[] a = kv.split("=", 2);
            if (!a[0].isEmpty()) p.addProperty(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Text parts become params; the first part with a file name is the upload, whatever its name. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?is).*filename=\".*")) {
                if (r.file == null) {
                    r.file = data.getBytes(StandardCharsets.ISO_8859_1);
                    r.fileName = head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1");
                    r.fileType = head.matches("(?is).*content-type:\\s*([\\w/+.-]+).*") ? head.replaceFirst("(?is).*content-type:\\s*([\\w/+.-]+).*", "$1") : "";
                }
            } else if (!name.equals(head)) {
                r.p.addProperty(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A param as text ("" when absent; 3.0 reads "3"). */
    static String s(JsonObject p, String k) {
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        String v = e.getAsString();
        return e.getAsJsonPrimitive().isNumber() && v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
    }

    static int i(String v, int def) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static int i(JsonObject p, String k, int def) {
        return i(s(p, k), def);
    }

    private static String mobile(JsonObject p, String key) {
        String m = s(p, key).trim();
        if (!m.matches("1\\d{10}")) throw new Store.Fail(11998, "手机号格式错误");
        return m;
    }

    private static JsonObject env(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return env(0, "success", data);
    }

    private static JsonObject done(String msg) {
        return env(0, msg, null);
    }

    private static JsonObject list(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    // ---- WeChat's sign-in web service (a plain stand-in): a code "<device>.<nonce>" names one WeChat user per device

    private JsonObject wechat(String path, JsonObject q) {
        JsonObject out = new JsonObject();
        // Only the form of the code is checked, and one code works any number of times; appid,
        // secret and grant_type are ignored. WeChat's access_token call needs all three and
        // accepts a code only once.
        if (path.equals("/sns/oauth2/access_token") && s(q, "code").matches("[^.]+\\.\\w+")) {
            String openid = String.format("o%08x", s(q, "code").replaceFirst("\\..*", "").hashCode());
            String token = store.random("abcdefghijklmnopqrstuvwxyz0123456789", 32);
            store.wechatTokens.put(token, openid);
            // WeChat's answer also carries refresh_token and scope, which this one leaves out.
            out.addProperty("access_token", token);
            out.addProperty("openid", openid);
            out.addProperty("expires_in", 7200);
        } else if (path.equals("/sns/userinfo") && s(q, "openid").equals(store.wechatTokens.get(s(q, "access_token")))) {
            // Gives only openid, nickname and headimgurl; WeChat's userinfo answer also carries
            // privilege, the location fields and, where bound, unionid.
            out.addProperty("openid", s(q, "openid"));
            out.addProperty("nickname", "微信用户" + s(q, "openid").substring(1, 5));
            out.addProperty("headimgurl", store.img("wx_" + s(q, "openid")));
        } else {
            out.addProperty("errcode", path.endsWith("userinfo") ? 40001 : 40029);
            out.addProperty("errmsg", path.endsWith("userinfo") ? "invalid credential" : "invalid code");
        }
        return out;
    }

    // ---- routes

    private JsonObject route(String name, Req r) {
        Store st = store;
        Store.User u = r.user;
        JsonObject p = r.p, cat = st.cat;
        LocalDateTime now = LocalDateTime.now();
        switch (name) {
            // ---- sign-in and onboarding
            case "getSmsCode": {
                String m = mobile(p, "mobile");
                if (st.recent("login", m)) throw new Store.Fail(11000, "验证码已发送，请60秒后再试");
                int sent = st.loginSends.getOrDefault(m, 0);
                if (sent >= 3) {
                    String captcha = s(p, "captcha").trim();
                    if (captcha.isEmpty()) throw new Store.Fail(11006, "请输入图形验证码");
                    String want = st.captchas.remove(m);
                    if (want == null || !want.equalsIgnoreCase(captcha)) throw new Store.Fail(11007, "图形验证码错误");
                }
                st.sendCode("login", m);
                st.loginSends.put(m, sent + 1);
                return done("验证码已发送");
            }
            case "getSmsCaptcha": {
                String m = mobile(p, "mobile");
                String text = st.random(CAPTCHA_CHARS, 4);
                st.captchas.put(m, text);
                return ok(obj("code", "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(text))));
            }
            case "login": {
                String m = mobile(p, "mobile");
                st.checkCode("login", m, s(p, "code"));
                Store.User x = st.byMobile(m);
                if (x == null) x = st.newUser(m);
                x.deviceTokens = s(p, "device_tokens");
                st.loginSends.remove(m);
                return ok(st.session(x));
            }
            case "register": {
                String m = mobile(p, "mobile");
                if (st.byMobile(m) != null) throw new Store.Fail(10002, "该手机号已注册，请直接登录");
                st.checkCode("login", m, s(p, "code"));
                Store.User x = st.newUser(m);
                profile(x, p);
                return ok(st.session(x));
            }
            case "visitorLogin": {
                String device = s(p, "device_tokens");
                Store.User x = null;
                for (Store.User y : st.users.values()) if (y.visitor == 1 && !device.isEmpty() && device.equals(y.deviceTokens)) x = y;
                if (x == null) {
                    x = st.newUser("");
                    x.visitor = 1;
                    x.nickname = "游客" + x.id;
                    x.deviceTokens = device;
                }
                return ok(st.session(x));
            }
            case "wechatLogin": {
                String openid = s(p, "openid");
                if (openid.isEmpty()) throw new Store.Fail(10003, "微信授权失败");
                for (Store.User y : st.users.values()) if (openid.equals(y.openid) && !y.mobile.isEmpty()) return ok(st.session(y));
                JsonObject w = obj("openid", openid, "nickname", s(p, "nickname"), "headimgurl", s(p, "headimgurl"), "time", now.toString());
                st.pendingWechat.put(device(r), w);
                st.pendingWechat.put("", w);
                JsonObject d = new JsonObject();
                d.addProperty("mobileBindingState", false);
                return ok(d);
            }
            case "wechatBindingMobile": {
                String m = mobile(p, "mobile");
                Store.User other = st.byMobile(m), x;
                if (u != null) {
                    if (u.visitor != 1) throw new Store.Fail(10004, "该账号已绑定手机号");
                    if (other != null) throw new Store.Fail(10002, "该手机号已注册，请使用手机号登录");
                    st.checkCode("login", m, s(p, "code"));
                    x = u;
                    x.mobile = m;
                    x.visitor = 0;
                } else {
                    JsonObject w = st.pendingWechat.getOrDefault(device(r), st.pendingWechat.get(""));
                    if (w == null || LocalDateTime.parse(w.get("time").getAsString()).plusMinutes(30).isBefore(now)) {
                        throw new Store.Fail(10005, "请先使用微信登录");
                    }
                    st.checkCode("login", m, s(p, "code"));
                    x = other != null ? other : st.newUser(m);
                    if (other == null && !s(w, "nickname").isEmpty()) x.nickname = s(w, "nickname");
                    if (other == null && !s(w, "headimgurl").isEmpty()) x.headImg = s(w, "headimgurl");
                    x.openid = s(w, "openid");
                    st.pendingWechat.values().removeIf(v -> v == w);
                }
                x.updated = now;
                return ok(st.session(x));
            }
            case "getInterestTags":
                return ok(list(cat.getAsJsonArray("interests")));
            case "setInterestTags": {
                Set<Integer> ids = new LinkedHashSet<>();
                for (String id : s(p, "interest_ids").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    int n = i(id, -1);
                    if (st.interestTitle(n) == null) throw new Store.Fail(10006, "兴趣标签不存在");
                    ids.add(n);
                }
                if (ids.isEmpty()) throw new Store.Fail(10006, "请选择兴趣标签");
                u.interests = new ArrayList<>(ids);
                u.registered = 1;
                u.updated = now;
                return done("保存成功");
            }
            case "getRandName": {
                JsonObject n = cat.getAsJsonObject("names");
                JsonArray a = n.getAsJsonArray("first"), b = n.getAsJsonArray("second");
                return ok(obj("nickName", a.get(st.random.nextInt(a.size())).getAsString() + b.get(st.random.nextInt(b.size())).getAsString()
                        + st.random("0123456789", 2)));
            }
            case "set_pwd": {
                String pwd = s(p, "password");
                if (pwd.length() < 6 || pwd.length() > 16) throw new Store.Fail(10007, "密码长度为6-16位");
                u.password = st.hash(pwd);
                return done("密码设置成功");
            }
            case "send_forgot_pwd": {
                String m = mobile(p, "mobile");
                if (st.byMobile(m) == null) throw new Store.Fail(10008, "该手机号未注册");
                st.sendCode("forgot", m);
                return done("验证码已发送");
            }
            case "forgotPwd": {
                String m = mobile(p, "mobile"), pwd = s(p, "password");
                Store.User x = st.byMobile(m);
                if (x == null) throw new Store.Fail(10008, "该手机号未注册");
                if (pwd.length() < 6 || pwd.length() > 16) throw new Store.Fail(10007, "密码长度为6-16位");
                st.checkCode("forgot", m, s(p, "code"));
                x.password = st.hash(pwd);
                return done("密码重置成功");
            }
            case "logout":
                if (r.token != null) st.tokens.remove(r.token);
                return done("已退出登录");

            // ---- member
            case "getMemberInfo":
                return ok(st.member(u));
            case "updateMemberInfo": {
                if (p.has("old_mobile")) {
                    String old = s(p, "old_mobile").trim(), m = mobile(p, "mobile");
                    if (!old.equals(u.mobile)) throw new Store.Fail(10020, "原手机号不正确");
                    for (String v : new String[]{old, m}) {
                        LocalDateTime at = st.verified.get(u.id + ":" + v);
                        if (at == null || at.plusMinutes(10).isBefore(now)) throw new Store.Fail(10021, "请先完成手机号验证");
                    }
                    Store.User other = st.byMobile(m);
                    if (other != null && other != u) throw new Store.Fail(10010, "该手机号已被使用");
                    u.mobile = m;
                    u.updated = now;
                    st.verified.keySet().removeIf(k -> k.startsWith(u.id + ":"));
                    st.tokens.values().removeIf(id -> id == u.id);
                    return done("手机号修改成功，请重新登录");
                }
                if (p.has("mobile")) throw new Store.Fail(10021, "请先完成手机号验证");
                profile(u, p);
                return done("修改成功");
            }
            case "upload": {
                if (r.file == null || r.file.length == 0) throw new Store.Fail(10025, "请选择要上传的图片");
                if (r.file.length >= 4 * 1024 * 1024) throw new Store.Fail(10026, "上传图片必须小于4MB");
                byte[] f = r.file;
                boolean png = f.length > 3 && f[0] == (byte) 0x89 && f[1] == 'P', jpg = f.length > 2 && f[0] == (byte) 0xFF && f[1] == (byte) 0xD8;
                String ext = png ? "png" : jpg ? "jpg" : r.fileName.matches(".*\\.\\w{1,5}") ? r.fileName.replaceFirst(".*\\.", "").toLowerCase(Locale.ROOT) : "bin";
                String file = "u" + st.nextUpload++ + (u == null ? "" : "_" + u.id) + "." + ext;
                st.uploads.put(file, f);
                st.uploadTypes.put(file, png ? "image/png" : jpg ? "image/jpeg" : r.fileType.isEmpty() ? "application/octet-stream" : r.fileType);
                return ok(obj("url", st.base + "uploads/" + file));
            }
            case "logoutPageCopy":
                return ok(cat.getAsJsonObject("logoutCopy"));
            case "sendDestructionCode": {
                String m = mobile(p, "mobile");
                if (!m.equals(u.mobile)) throw new Store.Fail(10009, "手机号与当前账号不一致");
                st.sendCode("destroy", m);
                return done("验证码已发送");
            }
            case "destruction": {
                String m = mobile(p, "mobile");
                if (!m.equals(u.mobile)) throw new Store.Fail(10009, "手机号与当前账号不一致");
                st.checkCode("destroy", m, s(p, "code"));
                st.delete(u);
                return done("账号已注销");
            }
            case "sendChangeMobile": {
                String m = mobile(p, "mobile");
                Store.User other = st.byMobile(m);
                if (other != null && other != u) throw new Store.Fail(10010, "该手机号已被使用");
                st.sendCode("change:" + u.id, m);
                return done("验证码已发送");
            }
            case "changeMobileComparisonCode": {
                String m = mobile(p, "mobile");
                st.checkCode("change:" + u.id, m, s(p, "code"));
                st.verified.put(u.id + ":" + m, now);
                return done("验证成功");
            }

            // ---- home, topics, tools
            case "getAppConfig": {
                JsonObject d = new JsonObject();
                d.add("xufei", new JsonArray());
                JsonArray ws = new JsonArray();
                ws.add(obj("name", "ws_url", "value", wsUrl()));
                d.add("ws", ws);
                return ok(d);
            }
            case "banner": {
                JsonArray a = new JsonArray();
                cat.getAsJsonArray("banners").forEach(e -> a.add(obj("image", st.img(e.getAsString()))));
                return ok(list(a));
            }
            case "getContinuousCheckInAndRank": {
                JsonObject d = new JsonObject();
                d.addProperty("is_testing", u.tested ? 1 : 0);
                JsonObject c = new JsonObject();
                c.addProperty("continuousDays", Store.streak(u));
                d.add("checkIn", c);
                d.addProperty("userRank", Store.position(st.rank(Store.weekStart(), Store.weekStart().plusDays(7)), u.id));
                return ok(d);
            }
            case "getHotTopic": {
                int page = Math.max(1, i(p, "page", 1)), limit = Math.max(1, i(p, "limit", 10));
                List<JsonObject> topics = new ArrayList<>();
                cat.getAsJsonArray("topics").forEach(e -> topics.add(e.getAsJsonObject()));
                Comparator<JsonObject> order = Comparator.comparingInt(t -> -st.heat.getOrDefault(t.get("id").getAsInt(), 0));
                order = order.thenComparingInt(t -> u != null && u.interests.contains(t.get("interest").getAsInt()) ? 0 : 1);
                topics.sort(order.thenComparingInt(t -> t.get("id").getAsInt()));
                JsonArray a = new JsonArray();
                for (JsonObject t : topics.subList(Math.min(topics.size(), (page - 1) * limit), Math.min(topics.size(), page * limit))) {
                    JsonObject o = obj("topic_en", s(t, "topic_en"), "topic_cn", s(t, "topic_cn"), "categoryTitle", s(t, "category"),
                            "image_url", st.img("topic_" + s(t, "id")), "cefr", s(t, "cefr"));
                    o.addProperty("id", t.get("id").getAsInt());
                    o.addProperty("hot_pv", st.heat.getOrDefault(t.get("id").getAsInt(), 0));
                    a.add(o);
                }
                return ok(list(a));
            }
            case "isVipUser": {
                JsonObject d = new JsonObject();
                d.addProperty("isVip", u.vip() ? 1 : 0);
                return ok(d);
            }
            case "getToolsInfo": {
                JsonObject t = new JsonObject();
                String[] keys = {"lexical_difficulty", "speed_of_speech", "voice_id", "sentence_length", "font_size"};
                for (int k = 0; k < keys.length; k++) t.addProperty(keys[k], u.tools[k]);
                JsonArray tools = new JsonArray();
                tools.add(t);
                JsonObject d = new JsonObject();
                d.add("tools", tools);
                d.add("voice", cat.getAsJsonArray("voices"));
                return ok(d);
            }
            case "setToolsInfo": {
                String[] keys = {"lexical_difficulty", "speed_of_speech", "voice_id", "sentence_length", "font_size"};
                int[] v = new int[5];
                for (int k = 0; k < keys.length; k++) {
                    v[k] = i(p, keys[k], u.tools[k]);
                    boolean valid = k == 2 ? st.ids(cat.getAsJsonArray("voices")).contains(v[k]) : v[k] >= 1 && v[k] <= 5;
                    if (!valid) throw new Store.Fail(10011, "参数错误：" + keys[k]);
                }
                u.tools = v;
                return done("设置成功");
            }
            case "getCefrRule": {
                JsonObject d = cat.getAsJsonObject("cefrRule").deepCopy();
                d.addProperty("robot", st.img(s(d, "robot")));
                return ok(d);
            }
            case "getCefrTransitionalPage": {
                JsonObject d = cat.getAsJsonObject("transitional").deepCopy();
                JsonArray img = new JsonArray();
                d.getAsJsonArray("img").forEach(e -> img.add(st.img(e.getAsString())));
                d.add("img", img);
                return ok(d);
            }

            // ---- level test
            case "getCerfQuestion": {
                int n = i(p, "question_number", 10);
                if (n < 1 || n > 100) throw new Store.Fail(10012, "题目数量不正确");
                Store.Quiz z = new Store.Quiz();
                z.total = n;
                st.quizzes.put(u.id, z);
                u.tested = true;
                return ok(st.question(z));
            }
            case "nextCerfQuestion": {
                Store.Quiz z = st.quizzes.get(u.id);
                if (z == null) throw new Store.Fail(10013, "测试已结束，请重新开始");
                int qid = i(p, "question_id", -1), aid = i(p, "answer_id", -1);
                if (qid != z.current) throw new Store.Fail(10014, "题目已过期，请重新答题");
                Store.Question q = st.questions.get(qid - 1);
                if (aid / 10 != qid || aid % 10 < 1 || aid % 10 > q.options.size()) throw new Store.Fail(10015, "请选择答案");
                int right = aid % 10 - 1 == q.right ? 1 : 0;
                z.answers.add(new int[]{qid, q.level, right});
                z.level = Math.max(0, Math.min(5, q.level + (right == 1 ? 1 : -1)));
                if (z.answers.size() >= z.total) {
                    st.quizzes.remove(u.id);
                    return ok(st.finish(u, z));
                }
                return ok(st.question(z));
            }
            case "endCefrQuiz": {
                Store.Quiz z = st.quizzes.remove(u.id);
                return ok(st.finish(u, z == null ? new Store.Quiz() : z));
            }

            // ---- check-in and ranking
            case "getCheckSignInLog": {
                int year = i(p, "year", 0), month = i(p, "month", 0);
                LocalDate first = LocalDate.of(year <= 0 ? now.getYear() : year, month < 1 || month > 12 ? now.getMonthValue() : month, 1);
                JsonArray a = new JsonArray();
                for (LocalDate d : u.checkIns.subSet(first, first.plusMonths(1))) a.add(obj("signin_date", d.toString()));
                JsonObject d = obj("continuousSignInDays", String.valueOf(Store.streak(u)), "sumSignInDays", String.valueOf(u.checkIns.size()));
                d.add("list", a);
                return ok(d);
            }
            case "checkSignIn": {
                if (!u.checkIns.add(LocalDate.now())) throw new Store.Fail(10016, "今日已打卡");
                st.award(u, "checkIn", "每日打卡");
                return ok(obj("msg", s(cat, "checkInMsg"), "currentDay", String.valueOf(Store.streak(u))));
            }
            case "getUserRankList": {
                LocalDateTime from, to;
                if (i(p, "type", 1) == 2) {
                    int year = i(p, "year", 0), month = i(p, "month", 0);
                    from = LocalDate.of(year <= 0 ? now.getYear() : year, month < 1 || month > 12 ? now.getMonthValue() : month, 1).atStartOfDay();
                    to = from.plusMonths(1);
                } else {
                    from = Store.weekStart();
                    to = from.plusDays(7);
                }
                List<int[]> rows = st.rank(from, to);
                JsonArray a = new JsonArray();
                for (int[] row : rows.subList(0, Math.min(50, rows.size()))) {
                    Store.User x = st.users.get(row[0]);
                    a.add(obj("head_img", x.headImg, "nickname", x.nickname, "integralNum", String.valueOf(row[1])));
                }
                JsonArray log = new JsonArray();
                for (int k = u.points.size() - 1; k >= 0; k--) {
                    Store.Points e = u.points.get(k);
                    if (!e.time.isBefore(from) && e.time.isBefore(to)) {
                        log.add(obj("content", e.content, "integral", String.valueOf(e.integral), "create_time", e.time.format(Store.TIME)));
                    }
                }
                JsonObject me = obj("userIntegral", String.valueOf(Store.points(u, from, to)), "nickname", u.nickname, "head_img", u.headImg);
                me.addProperty("sort", Store.position(rows, u.id));
                me.add("activity_log", log);
                JsonObject d = list(a);
                d.add("userRank", me);
                return ok(d);
            }
            case "getRankingRules": {
                JsonArray a = new JsonArray();
                JsonObject head = new JsonObject();
                head.addProperty("title", s(cat, "rulesTitle"));
                a.add(head);
                for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("points").entrySet()) {
                    JsonObject rule = e.getValue().getAsJsonObject();
                    a.add(obj("title", s(rule, "title"), "integral", s(rule, "integral")));
                }
                return ok(list(a));
            }

            // ---- chat support
            case "updateTopicHotPv": {
                int id = topicId(p);
                st.heat.merge(id, 1, Integer::sum);
                tutor.reset(u.id, id);
                return done("success");
            }
            case "upTopicNumToday": {
                int id = topicId(p);
                if (u.topicsDay.computeIfAbsent(LocalDate.now(), d -> new java.util.HashSet<>()).add(id)) {
                    u.today()[Store.TOPICS]++;
                    st.award(u, "topic", "练习话题：" + s(st.topic(id), "topic_cn"));
                }
                return done("success");
            }
            case "fanyiXunFei": {
                String text = s(p, "text").trim();
                if (text.isEmpty()) throw new Store.Fail(10017, "翻译内容不能为空");
                String from = s(p, "from");
                boolean toChinese = from.isEmpty() ? text.matches("(?s).*[A-Za-z].*") : from.equals("en");
                JsonObject d = new JsonObject();
                d.add("trans_result", obj("src", text, "dst", tutor.translate(text, toChinese)));
                return ok(d);
            }

            // ---- VIP and payment
            case "getVipPackage":
                return ok(list(cat.getAsJsonArray("vipPackages")));
            case "toPay": {
                JsonObject pkg = st.vipPackage(i(p, "vip_id", -1));
                if (pkg == null) throw new Store.Fail(10018, "会员套餐不存在");
                String channel = s(p, "channel").toLowerCase(Locale.ROOT);
                int payType = channel.contains("wx") || channel.contains("wechat") ? 1 : channel.contains("ali") || channel.contains("zfb") ? 2 : 0;
                if (payType == 0) throw new Store.Fail(10019, "不支持的支付方式");
                if (!s(p, "type").isEmpty() && !s(p, "type").equals("vip")) throw new Store.Fail(10019, "不支持的订单类型");
                Store.Order o = new Store.Order();
                o.no = String.format("BT%s%04d", now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), st.nextOrder++);
                o.userId = u.id;
                o.packageId = pkg.get("id").getAsInt();
                o.payType = payType;
                o.channel = channel;
                o.price = s(pkg, "vip_price_ios");
                o.title = s(pkg, "desc") + "（" + s(pkg, "vip_name") + "）";
                st.orders.add(o);
                String nonce = st.random("0123456789abcdefghijklmnopqrstuvwxyz", 32), time = String.valueOf(System.currentTimeMillis() / 1000);
                JsonObject d = payType == 2 ? obj("orderNo", o.no) : obj("orderNo", o.no, "appid", "YOUR_WX_APP_ID", "partnerId", "",
                        "prepayId", o.no, "packageValue", "Sign=WXPay", "noncestr", nonce, "timestamp", time);
                if (payType == 1) {
                    // A hash prefix of the order number, nonce and time, not a signature that
                    // WeChat Pay issues or checks. prepayId is the order number rather than one
                    // from WeChat's unified order, and appid is a placeholder.
                    d.addProperty("sign", st.hash(o.no + nonce + time).substring(0, 32).toUpperCase(Locale.ROOT));
                } else {
                    // Not a signed Alipay order string: it lacks the app_id, method, biz_content
                    // and sign that the Alipay SDK needs to open a payment.
                    d.addProperty("aliPayResponse", "out_trade_no=" + o.no + "&total_amount=" + o.price + "&subject=" + o.title + "&timestamp=" + time);
                }
                return ok(d);
            }
            case "vipHistory": {
                int page = Math.max(1, i(p, "page", 1)), limit = Math.max(1, i(p, "limit", 10));
                List<Store.Order> paid = new ArrayList<>();
                for (Store.Order o : st.orders) if (o.userId == u.id && o.paid != null) paid.add(0, o);
                JsonArray a = new JsonArray();
                for (Store.Order o : paid.subList(Math.min(paid.size(), (page - 1) * limit), Math.min(paid.size(), page * limit))) {
                    JsonObject row = obj("title", o.title, "vip_price", o.price, "pay_time", o.paid.format(Store.TIME), "order_no", o.no);
                    row.addProperty("pay_type", o.payType);
                    a.add(row);
                }
                return ok(list(a));
            }

            // ---- share
            case "getShare": {
                long days = ChronoUnit.DAYS.between(u.created.toLocalDate(), LocalDate.now()) + 1;
                int topics = 0, minutes = 0;
                for (int[] d : u.usage.values()) {
                    topics += d[Store.TOPICS];
                    minutes += d[Store.MINUTES];
                }
                long members = st.users.values().stream().filter(x -> x.visitor == 0).count();
                JsonArray posters = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("posters")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    if (o.has("images")) o.addProperty("images", st.img(s(o, "images")));
                    o.addProperty("averageTopicsNum", String.format(Locale.ROOT, "%.1f", topics / (double) days));
                    o.addProperty("averageChatDuration", String.format(Locale.ROOT, "%.1f", minutes / (double) days));
                    o.addProperty("memberNum", String.valueOf(members));
                    posters.add(o);
                }
                JsonObject d = obj("nickname", u.nickname, "head_img", u.headImg,
                        "qrcode", "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(st.base + "index/invite.html?inviter=" + u.id)));
                d.add("posterImages", posters);
                return ok(d);
            }
            case "wxShareIncIntegral": {
                String type = s(p, "type");
                if (!type.equals("1") && !type.equals("2")) throw new Store.Fail(10027, "分享类型错误");
                int got = st.award(u, "share", type.equals("1") ? "分享到朋友圈" : "分享给好友");
                return done(got > 0 ? "分享成功，积分+" + got : "分享成功，今日分享积分已达上限");
            }

            case "addFeedback": {
                if (s(p, "content").trim().isEmpty()) throw new Store.Fail(10029, "请填写反馈内容");
                u.feedback.add(p.deepCopy());
                return done("提交成功");
            }

            // ---- usage telemetry (code 0 without a member too)
            case "upStartsToday":
                if (u != null) u.today()[Store.LAUNCH]++;
                return done("success");
            case "upDurationOfUseTodayWithIntegral":
                if (u != null) {
                    u.today()[Store.MINUTES] += 5;
                    st.award(u, "usage", "使用时长");
                }
                return done("success");
            case "upCutScreenToday":
                if (u != null) u.today()[Store.SCREENS]++;
                return done("success");

            // ---- misc
            case "getAboutUs":
                return ok(obj("content", s(cat, "about")));
            case "getVersionUpdate": {
                JsonObject v = cat.getAsJsonObject("version");
                JsonObject d = obj("version", s(v, "version"), "download_url", st.base + downloadPath().substring(1));
                d.addProperty("update", v.get("update").getAsInt());
                return ok(d);
            }
            default:
                throw new Store.Fail(404, "接口不存在：" + name);
        }
    }

    private int topicId(JsonObject p) {
        int id = i(p, "topic_id", -1);
        if (store.topic(id) == null) throw new Store.Fail(10028, "话题不存在");
        return id;
    }

    /** The device a WeChat sign-in came from: the only thing wechatBindingMobile can see again. */
    private static String device(Req r) {
        return r.h.getFirst("clientIP") + "|" + r.h.getFirst("os-model") + "|" + r.h.getFirst("packageID");
    }

    /** Updates the profile fields present in the body. */
    private static void profile(Store.User u, JsonObject p) {
        if (p.has("nickname")) {
            String n = s(p, "nickname").trim();
            if (n.isEmpty() || n.length() > 16) throw new Store.Fail(10022, "昵称为1-16个字符");
            u.nickname = n;
        }
        if (p.has("age")) {
            int age = i(s(p, "age"), -1);
            if (age < 0 || age > 120) throw new Store.Fail(10023, "年龄不正确");
            u.age = String.valueOf(age);
        }
        if (p.has("sex")) {
            String sex = s(p, "sex");
            if (!sex.equals("1") && !sex.equals("2")) throw new Store.Fail(10024, "性别不正确");
            u.sex = sex;
        }
        if (!s(p, "head_img").isEmpty()) u.headImg = s(p, "head_img");
        if (p.has("device_tokens")) u.deviceTokens = s(p, "device_tokens");
        u.updated = LocalDateTime.now();
    }

    // ---- pictures

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A catalogue image: one solid colour per name, so that pictures tell apart. */
    private static byte[] solidPng(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        return png(img);
    }

    private byte[] captchaPng(String text) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xEEF3FB));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int k = 0; k < 6; k++) {
            g.setColor(new Color(store.random.nextInt(0xFFFFFF)).brighter());
            g.drawLine(store.random.nextInt(120), store.random.nextInt(44), store.random.nextInt(120), store.random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int k = 0; k < text.length(); k++) {
            g.setColor(new Color(20 + store.random.nextInt(80), 40 + store.random.nextInt(80), 120 + store.random.nextInt(100)));
            double angle = (store.random.nextDouble() - 0.5) * 0.5;
            g.rotate(angle, 16 + k * 26, 22);
            g.drawString(String.valueOf(text.charAt(k)), 6 + k * 27, 33);
            g.rotate(-angle, 16 + k * 26, 22);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.MARGIN, 1));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            return png(img);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
    }
}
