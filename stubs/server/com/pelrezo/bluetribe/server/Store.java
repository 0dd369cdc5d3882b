// The replacement of the app's server (stubs/server): its in-memory state (members, tokens, codes, check-ins,
// usage counters, points, feedback, orders, quiz sessions, uploads) and the catalogue read from catalogue.json.
package com.pelrezo.bluetribe.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** State of the server stand-in; every method runs under the server's lock (this object). */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] LEVELS = {"A1", "A2", "B1", "B2", "C1", "C2"};
    /** Indexes of a day's usage counters. */
    static final int LAUNCH = 0, MINUTES = 1, TOPICS = 2, ANSWERS = 3, SCREENS = 4;

    /** A business error: HTTP 200 with a non-zero code and a message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        int id, visitor, registered, vipId;
        /** chat heartbeats received (activeHeartBeat) */
        int heartbeats;
        String mobile = "", nickname, headImg, age = "0", sex = "1", deviceTokens = "", openid, password, level = "";
        boolean tested;
        LocalDateTime vipEnd, created = LocalDateTime.now(), lastLogin = created, updated = created;
        List<Integer> interests = new ArrayList<>();
        /** lexical_difficulty, speed_of_speech, voice_id, sentence_length, font_size */
        int[] tools = {3, 3, 1, 3, 3};
        TreeSet<LocalDate> checkIns = new TreeSet<>();
        Map<LocalDate, int[]> usage = new HashMap<>();
        Map<LocalDate, Set<Integer>> topicsDay = new HashMap<>();
        List<Points> points = new ArrayList<>();
        List<JsonObject> feedback = new ArrayList<>();

        boolean vip() {
            return vipEnd != null && vipEnd.isAfter(LocalDateTime.now());
        }

        int[] today() {
            return usage.computeIfAbsent(LocalDate.now(), d -> new int[5]);
        }
    }

    static final class Points {
        final LocalDateTime time = LocalDateTime.now();
        String key, content;
        int integral;
    }

    static final class Code {
        String code;
        int tries;
        LocalDateTime sent;
        boolean used;
    }

    static final class Order {
        String no, price, title, channel;
        int userId, packageId, payType;
        LocalDateTime created = LocalDateTime.now(), paid;
    }

    static final class Question {
        int id, level, right;
        String text;
        List<String> options = new ArrayList<>();
    }

    static final class Quiz {
        int total, level = 1, current;
        /** question id, level index, 1 if right */
        List<int[]> answers = new ArrayList<>();
    }

    final JsonObject cat;
    final String base;
    final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, Integer> loginSends = new HashMap<>();
    final Map<String, LocalDateTime> verified = new HashMap<>();
    final Map<String, JsonObject> pendingWechat = new HashMap<>();
    /** WeChat sign-in access tokens, to their openid. */
    final Map<String, String> wechatTokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Integer, Integer> heat = new HashMap<>();
    final Map<Integer, Quiz> quizzes = new HashMap<>();
    final List<Question> questions = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    int nextUserId = 10001, nextOrder = 1, nextUpload = 1;

    Store(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            cat = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json not on the class path", e);
        }
        JsonObject qs = cat.getAsJsonObject("questions");
        for (int level = 0; level < LEVELS.length; level++) {
            for (JsonElement e : qs.getAsJsonArray(LEVELS[level])) {
                JsonObject o = e.getAsJsonObject();
                Question q = new Question();
                q.id = questions.size() + 1;
                q.level = level;
                q.text = o.get("q").getAsString();
                q.right = o.get("right").getAsInt();
                o.getAsJsonArray("a").forEach(a -> q.options.add(a.getAsString()));
                questions.add(q);
            }
        }
    }

    /** Absolute URL of a catalogue image, served by the server as a generated PNG. */
    String img(String name) {
        return base + "img/" + name + ".png";
    }

    String random(String alphabet, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    // ---- members and tokens

    User byMobile(String mobile) {
        for (User u : users.values()) if (!mobile.isEmpty() && mobile.equals(u.mobile)) return u;
        return null;
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = nextUserId++;
        u.mobile = mobile;
        u.nickname = mobile.length() >= 4 ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + u.id;
        u.headImg = img(cat.get("defaultAvatar").getAsString());
        users.put(u.id, u);
        return u;
    }

    void delete(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        orders.removeIf(o -> o.userId == u.id);
        quizzes.remove(u.id);
        verified.keySet().removeIf(k -> k.startsWith(u.id + ":"));
    }

    /** The member object plus a new token: the {@code data} of every login route. */
    JsonObject session(User u) {
        String token = random("0123456789abcdef", 32);
        tokens.put(token, u.id);
        u.lastLogin = LocalDateTime.now();
        JsonObject o = member(u);
        o.addProperty("token", token);
        o.addProperty("is_register", u.registered);
        o.addProperty("is_visitor", u.visitor);
        o.addProperty("mobileBindingState", !u.mobile.isEmpty());
        return o;
    }

    JsonObject member(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", u.id);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head_img", u.headImg);
        o.addProperty("age", u.age);
        o.addProperty("sex", u.sex);
        o.addProperty("vip_id", u.vipId);
        o.addProperty("vip_end_time", u.vipEnd == null ? "" : u.vipEnd.format(TIME));
        o.addProperty("is_vip", u.vip() ? 1 : 0);
        o.addProperty("balance", "0.00");
        o.addProperty("status", 1);
        o.addProperty("last_login_time", u.lastLogin.format(TIME));
        o.addProperty("update_time", u.updated.format(TIME));
        o.addProperty("create_time", u.created.format(TIME));
        o.addProperty("integral", String.valueOf(points(u, null, null)));
        o.addProperty("level", u.level.isEmpty() ? "未测试" : u.level);
        JsonArray interests = new JsonArray();
        for (int id : u.interests) {
            JsonObject i = new JsonObject();
            i.addProperty("interest_id", id);
            i.addProperty("title", interestTitle(id));
            interests.add(i);
        }
        o.add("interest", interests);
        int[] all = new int[5];
        u.usage.values().forEach(d -> { for (int i = 0; i < 5; i++) all[i] += d[i]; });
        o.add("today_usage", usage(u.usage.getOrDefault(LocalDate.now(), new int[5])));
        o.add("all_usage", usage(all));
        o.addProperty("is_visitor", u.visitor);
        return o;
    }

    private static JsonObject usage(int[] d) {
        JsonObject o = new JsonObject();
        o.addProperty("launch_num", String.valueOf(d[LAUNCH]));
        o.addProperty("usage_duration", String.format(Locale.ROOT, "%.1f", d[MINUTES] / 60.0));
        o.addProperty("topic_num", String.valueOf(d[TOPICS]));
        o.addProperty("answer_num", String.valueOf(d[ANSWERS]));
        o.addProperty("screen_num", String.valueOf(d[SCREENS]));
        return o;
    }

    String interestTitle(int id) {
        for (JsonElement e : cat.getAsJsonArray("interests")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("title").getAsString();
        }
        return null;
    }

    JsonObject topic(int id) {
        for (JsonElement e : cat.getAsJsonArray("topics")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject vipPackage(int id) {
        for (JsonElement e : cat.getAsJsonArray("vipPackages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("bluetribe:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS codes (no gateway: printed to the server's output)

    boolean recent(String purpose, String mobile) {
        Code c = codes.get(purpose + ":" + mobile);
        return c != null && !c.used && c.tries < 5 && c.sent.plusSeconds(60).isAfter(LocalDateTime.now());
    }

    /** Makes and "sends" a 6-digit code; 11000 while the last one for (purpose, mobile) is under 60 s old and still usable. */
    void sendCode(String purpose, String mobile) {
        if (recent(purpose, mobile)) throw new Fail(11000, "验证码已发送，请60秒后再试");
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.sent = LocalDateTime.now();
        codes.put(purpose + ":" + mobile, c);
        lastSms.put(mobile, c.code);
        System.out.println("[sms] " + mobile + " (" + purpose + "): " + c.code);
    }

    /** Checks a code and uses it up. */
    void checkCode(String purpose, String mobile, String code) {
        Code c = codes.get(purpose + ":" + mobile);
        if (c == null || c.used || c.tries >= 5) throw new Fail(10001, "验证码错误或已失效，请重新获取");
        if (!c.code.equals(code.trim())) {
            c.tries++;
            throw new Fail(10001, "验证码错误");
        }
        if (c.sent.plusMinutes(10).isBefore(LocalDateTime.now())) throw new Fail(10001, "验证码已过期，请重新获取");
        c.used = true;
    }

    // ---- points, check-ins, ranks

    /** Awards the points of a rule from the catalogue unless today's cap is reached; returns the points given. */
    int award(User u, String key, String content) {
        JsonObject rule = cat.getAsJsonObject("points").getAsJsonObject(key);
        int daily = rule.get("daily").getAsInt();
        LocalDate today = LocalDate.now();
        if (daily > 0 && u.points.stream().filter(p -> p.key.equals(key) && p.time.toLocalDate().equals(today)).count() >= daily) {
            return 0;
        }
        Points p = new Points();
        p.key = key;
        p.content = content;
        p.integral = rule.get("integral").getAsInt();
        u.points.add(p);
        return p.integral;
    }

    /** Points in [from, to); null bounds mean all time. */
    static int points(User u, LocalDateTime from, LocalDateTime to) {
        int sum = 0;
        for (Points p : u.points) {
            if ((from == null || !p.time.isBefore(from)) && (to == null || p.time.isBefore(to))) sum += p.integral;
        }
        return sum;
    }

    /** Members with points in [from, to) as {id, points}, most first; the earlier member first on a tie. */
    List<int[]> rank(LocalDateTime from, LocalDateTime to) {
        List<int[]> rows = new ArrayList<>();
        for (User u : users.values()) {
            int sum = points(u, from, to);
            if (sum > 0) rows.add(new int[]{u.id, sum});
        }
        rows.sort((a, b) -> a[1] != b[1] ? b[1] - a[1] : a[0] - b[0]);
        return rows;
    }

    static int position(List<int[]> rows, int id) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i)[0] == id) return i + 1;
        return 0;
    }

    static LocalDateTime weekStart() {
        return LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay();
    }

    /** Consecutive check-in days up to today (or up to yesterday while today is not done yet). */
    static int streak(User u) {
        LocalDate d = LocalDate.now();
        if (!u.checkIns.contains(d)) d = d.minusDays(1);
        int n = 0;
        while (u.checkIns.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    // ---- level test

    /** The least used question of the quiz's current level, picked at random among equals. */
    Question pick(Quiz z) {
        Map<Integer, Integer> used = new HashMap<>();
        for (int[] a : z.answers) used.merge(a[0], 1, Integer::sum);
        List<Question> best = new ArrayList<>();
        int least = Integer.MAX_VALUE;
        for (Question q : questions) {
            if (q.level != z.level || q.id == z.current) continue;
            int n = used.getOrDefault(q.id, 0);
            if (n < least) best.clear();
            if (n <= least) {
                least = n;
                best.add(q);
            }
        }
        Question q = best.get(random.nextInt(best.size()));
        z.current = q.id;
        return q;
    }

    JsonObject question(Quiz z) {
        Question q = pick(z);
        JsonObject d = new JsonObject();
        d.addProperty("cefrLevel", "");
        JsonObject qo = new JsonObject();
        qo.addProperty("question_id", q.id);
        qo.addProperty("question", q.text);
        qo.addProperty("cefr", LEVELS[q.level]);
        qo.addProperty("type", 3);
        d.add("q", qo);
        JsonArray a = new JsonArray();
        for (int i = 0; i < q.options.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("answer_id", q.id * 10 + i + 1);
            o.addProperty("answer", q.options.get(i));
            a.add(o);
        }
        d.add("a", a);
        d.addProperty("serial", z.answers.size() + 1);
        int right = 0;
        for (int[] x : z.answers) right += x[2];
        d.addProperty("accuracy", z.answers.isEmpty() ? "" : "正确率 " + (right * 100 / z.answers.size()) + "%");
        return d;
    }

    /** Ends a quiz: the level is the highest one answered at least half right (A1 when none). */
    JsonObject finish(User u, Quiz z) {
        int[] asked = new int[6], right = new int[6];
        JsonArray list = new JsonArray();
        for (int[] a : z.answers) {
            asked[a[1]]++;
            right[a[1]] += a[2];
            JsonObject o = new JsonObject();
            o.addProperty("cefr", LEVELS[a[1]]);
            o.addProperty("is_correct", a[2]);
            list.add(o);
        }
        int level = 0;
        JsonObject acc = new JsonObject();
        for (int i = 0; i < 6; i++) {
            if (asked[i] > 0 && right[i] * 2 >= asked[i]) level = i;
            acc.addProperty(LEVELS[i], asked[i] == 0 ? "--" : right[i] * 100 / asked[i] + "%");
        }
        if (!z.answers.isEmpty()) u.level = LEVELS[level];
        u.tested = true;
        JsonObject d = new JsonObject();
        d.addProperty("cefrLevel", LEVELS[level]);
        d.add("list", list);
        d.add("levelQuestionAccuracy", acc);
        return d;
    }

    /** Order numbers of a member's unpaid orders. */
    List<String> pending(int userId) {
        List<String> out = new ArrayList<>();
        for (Order o : orders) if (o.userId == userId && o.paid == null) out.add(o.no);
        return out;
    }

    Set<Integer> ids(JsonArray a) {
        Set<Integer> out = new HashSet<>();
        a.forEach(e -> out.add(e.getAsJsonObject().get("id").getAsInt()));
        return out;
    }
}
