// The replacement of the app's server (stubs/server): a plain stand-in for its AI tutor and its translator, which
// no served package can be. Each reply is built from the user's text, the topic, the history of the chat and the
// member's word difficulty / sentence length; translations are word by word from the catalogue's word list.
package com.pelrezo.bluetribe.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The AI tutor (chat replies and suggested answers) and the EN/ZH translator. */
final class Tutor {
    /** The hint dialog's style prompts, sent directly followed by the AI line. */
    static final String[] STYLES = {"Answer as a teacher", "Answer as a fellow student", "Answer as a colleague",
            "Answer as a friend", "Answer as a relative", "Short answer", "Two-cross answer", "Simple answer"};
    private static final Set<String> STOP = new HashSet<>(Arrays.asList(("i me my mine you your we our us they them "
            + "their he she his her it its a an the is am are was were be been being to of and or but in on at for with "
            + "this that these those do does did have has had so very really just not no yes what why how when where who "
            + "which can could will would should like love enjoy think about there because also too much many some any "
            + "all more most if then than go get got lot lots thing things one maybe well oh um okay ok sure i'm it's "
            + "don't dont yeah from by as into up out want usually often always sometimes never every day time tell let "
            + "let's me favourite favorite kind make know feel say said see much myself yourself quite pretty little bit "
            + "watch watching play playing eat eating go going went further detail bit example today future person question "
            + "words experience english sentence practise part life").split(" ")));
    private static final Pattern WORD = Pattern.compile("[A-Za-z][A-Za-z']*");
    // word tiers by lexical difficulty 1..5
    private static final String[] PRAISE = {"Good", "Nice", "Great", "Wonderful", "Remarkable"};
    private static final String[] CALM = {"OK", "I see", "I understand", "Fair enough", "That's understandable"};
    private static final String[] ADJ = {"fun", "interesting", "exciting", "fascinating", "intriguing"};
    private static final String[] THINK = {"think", "feel", "believe", "suppose", "would argue"};
    private static final String[] BIG = {"important", "important", "meaningful", "significant", "essential"};
    private static final String[] GLAD = {"nice", "nice", "great", "lovely", "a pleasure"};
    private static final String[] AND = {"And", "Also,", "Besides,", "Moreover,", "Furthermore,"};
    private static final String[] TELL = {"Can you tell me more about {k}?", "Can you say more about {k}?",
            "Could you describe {k} in more detail?", "Could you explain {k} a bit further?", "Could you elaborate on {k}?"};
    private static final String[] ASK = {"What do you like most about {k}?", "Why is {k} {big} to you?",
            "Can you give me an example?", "How did you first get interested in {k}?",
            "Who do you usually talk to about {k}?", "How do you think {k} will change in the future?",
            "What would you say to someone who has never tried {k}?", "Is there anything you don't like about {k}?"};
    private static final String[] MORE = {"Many people find {k} {adj}.",
            "I {think} talking about {k} is a {praise} way to practise English.",
            "{K} can tell us a lot about someone's daily life.",
            "{and} it is {big} to share your own experience.",
            "Real examples make your English sound more natural.",
            "By the way, you are using some {praise} words today."};
    private static final String[][] TIPS = {{"\\bi is\\b", "I am", "I is"}, {"\\b(he|she|it) don't\\b", "$1 doesn't", "$1 don't"},
            {"\\b(he|she|it) have\\b", "$1 has", "$1 have"}, {"\\bi has\\b", "I have", "I has"},
            {"\\b(they|we|you) is\\b", "$1 are", "$1 is"}, {"\\bmore better\\b", "better", "more better"},
            {"\\bi am agree\\b", "I agree", "I am agree"}, {"\\bi very like\\b", "I really like", "I very like"},
            {"\\bmost best\\b", "best", "most best"}};
    private static final Map<String, String> SWAP = new HashMap<>();

    static {
        String[] pairs = {"i", "you", "me", "you", "my", "your", "mine", "yours", "myself", "yourself", "am", "are",
                "i'm", "you're", "i've", "you've", "i'll", "you'll", "i'd", "you'd", "we", "you", "our", "your", "us", "you",
                "you", "I", "your", "my", "yours", "mine", "you're", "I'm", "was", "were"};
        for (int i = 0; i < pairs.length; i += 2) SWAP.put(pairs[i], pairs[i + 1]);
    }

    /** One chat: the lines so far of (member, topic). */
    static final class Chat {
        final List<String> ai = new ArrayList<>();
        final Set<Integer> asked = new HashSet<>();
        int turns;
    }

    private final Gson frames = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Chat> chats = new HashMap<>();
    private final Map<String, String> toZh = new HashMap<>(), toEn = new HashMap<>();
    private int longestZh = 1;

    Tutor(JsonObject cat) {
        cat.getAsJsonObject("dict").entrySet().forEach(e -> {
            String zh = e.getValue().getAsString();
            toZh.put(e.getKey(), zh);
            if (!zh.isEmpty()) toEn.putIfAbsent(zh, e.getKey());
        });
        cat.getAsJsonObject("zh").entrySet().forEach(e -> toEn.put(e.getKey(), e.getValue().getAsString()));
        for (String k : toEn.keySet()) longestZh = Math.max(longestZh, k.length());
    }

    /** A new chat screen on a topic starts a new conversation. */
    void reset(int userId, int topicId) {
        chats.remove(userId + ":" + topicId);
    }

    /**
     * Answers one socket message: a hint request (the last AI line, optionally after a style prompt) gets a
     * suggested learner answer; anything else is the user's turn and gets the tutor's next line.
     * Returns the frames to send, and whether it was a user turn.
     */
    List<String> respond(Store.User u, JsonObject topic, int topicId, String message, boolean[] turn) {
        Chat c = chats.computeIfAbsent(u.id + ":" + topicId, k -> new Chat());
        String style = "", line = message;
        for (String s : STYLES) {
            if (message.startsWith(s)) {
                style = s;
                line = message.substring(s.length());
                break;
            }
        }
        String key = norm(line);
        boolean hint = topic != null && key.equals(norm(topic.get("topic_en").getAsString()));
        for (String a : c.ai) hint |= key.equals(norm(a));
        turn[0] = !hint;
        if (hint) return frames(hint(u, topic, line, style), false);
        c.turns++;
        String reply = reply(u, topic, c, message.trim());
        c.ai.add(reply);
        return frames(reply, true);
    }

    private static String norm(String s) {
        return s.replaceAll("\\s+", " ").trim().toLowerCase(Locale.ROOT);
    }

    /** The stream ChatGPTActivity parses: (an empty "stop" closing the user's row), the text in chunks, "stop", [DONE]. */
    private List<String> frames(String text, boolean closeUserRow) {
        List<String> out = new ArrayList<>();
        if (closeUserRow) out.add(chunk("", "stop"));
        Matcher m = Pattern.compile("(\\S+\\s*){1,4}").matcher(text);
        while (m.find()) out.add(chunk(m.group(), null));
        out.add(chunk("", "stop"));
        out.add("data: [DONE]");
        return out;
    }

    private String chunk(String content, String finish) {
        JsonObject delta = new JsonObject();
        delta.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.add("delta", delta);
        choice.add("finish_reason", finish == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(finish));
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.add("choices", choices);
        return "data: " + frames.toJson(o);
    }

    // ---- the tutor's line

    private String reply(Store.User u, JsonObject topic, Chat c, String text) {
        int lex = Math.max(1, Math.min(5, u.tools[0])) - 1, len = Math.max(1, Math.min(5, u.tools[3]));
        Random r = new Random(text.hashCode() * 31L + c.turns);
        String topicKey = topic == null ? "this topic" : topic.get("keyword").getAsString();
        List<String> words = words(text);
        String k = keyword(words);
        if (k == null) k = topicKey;
        List<String> out = new ArrayList<>();
        String lower = text.toLowerCase(Locale.ROOT);
        if (words.isEmpty()) {
            out.add("Let's try to say that in English.");
            out.add("You could start with \"I think " + topicKey + " is ...\"");
            out.add(question(c, r, topicKey, lex));
            return String.join(" ", out);
        }
        boolean greeting = words.size() <= 4 && words.get(0).matches("(?i)hi|hello|hey|good");
        boolean question = text.endsWith("?") || lower.matches("^(what|why|how|when|where|who|which|do|does|did|are|is|can|could|would|will|should)\\b.*");
        boolean negative = lower.matches(".*\\b(not|never|hate|dislike|no)\\b.*|.*n't\\b.*");
        if (greeting) {
            out.add("Hello! It's " + GLAD[lex] + " to talk with you.");
            if (topic != null) out.add("Let's talk about " + topicKey + ".");
            out.add(topic != null ? topic.get("topic_en").getAsString() : question(c, r, k, lex));
            return String.join(" ", out);
        }
        if (lower.matches(".*\\b(thank|thanks)\\b.*")) out.add("You're welcome!");
        if (question) {
            out.add("That's a " + PRAISE[lex].toLowerCase(Locale.ROOT) + " question.");
            out.add("Personally, I " + THINK[lex] + " " + k + " is " + ADJ[lex] + ", but it depends on the person.");
        } else if (words.size() < 3) {
            out.add((negative ? CALM[lex] : PRAISE[lex]) + ".");
            out.add("Could you answer with a full sentence about " + k + "?");
        } else {
            String echo = echo(text);
            out.add((negative ? CALM[lex] + "." : PRAISE[lex] + "!") + (len >= 2 && echo != null ? " So " + echo + "." : ""));
        }
        for (String[] tip : TIPS) {
            Matcher m = Pattern.compile(tip[0]).matcher(lower);
            if (m.find()) {
                out.add("A small tip: we say \"" + fix(m, tip[1]) + "\", not \"" + fix(m, tip[2]) + "\".");
                break;
            }
        }
        List<Integer> more = new ArrayList<>();
        for (int i = 0; i < MORE.length; i++) more.add(i);
        java.util.Collections.shuffle(more, r);
        for (int i = 0; i < len - 2; i++) out.add(fill(MORE[more.get(i)], k, lex));
        out.add(question ? "What about you? " + question(c, r, k, lex) : question(c, r, k, lex));
        return String.join(" ", out);
    }

    private static String fix(Matcher m, String template) {
        String s = template;
        for (int g = 1; g <= m.groupCount(); g++) s = s.replace("$" + g, m.group(g));
        return s.length() > 0 ? Character.toUpperCase(s.charAt(0)) + s.substring(1) : s;
    }

    /** A follow-up question not asked yet in this chat. */
    private String question(Chat c, Random r, String k, int lex) {
        if (c.asked.size() >= ASK.length + 1) c.asked.clear();
        int i;
        do {
            i = r.nextInt(ASK.length + 1);
        } while (c.asked.contains(i));
        c.asked.add(i);
        return fill(i == ASK.length ? TELL[lex] : ASK[i], k, lex);
    }

    private static String fill(String t, String k, int lex) {
        return t.replace("{k}", k).replace("{K}", Character.toUpperCase(k.charAt(0)) + k.substring(1))
                .replace("{adj}", ADJ[lex]).replace("{think}", THINK[lex]).replace("{big}", BIG[lex])
                .replace("{praise}", PRAISE[lex].toLowerCase(Locale.ROOT)).replace("{and}", AND[lex]);
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) out.add(m.group());
        return out;
    }

    /** The last content word of the text, with the content word before it when they stand together. */
    private static String keyword(List<String> words) {
        for (int i = words.size() - 1; i >= 0; i--) {
            String w = words.get(i).toLowerCase(Locale.ROOT);
            if (w.length() < 3 || STOP.contains(w)) continue;
            String prev = i > 0 ? words.get(i - 1).toLowerCase(Locale.ROOT) : "";
            return prev.length() >= 3 && !STOP.contains(prev) ? prev + " " + w : w;
        }
        return null;
    }

    /** The user's first sentence seen from the tutor's side ("I like tea" → "you like tea"). */
    private static String echo(String text) {
        String first = text.split("[.!?]", 2)[0].trim();
        String[] w = first.split("\\s+");
        if (w.length > 14 || first.isEmpty()) return null;
        boolean self = false;
        StringBuilder b = new StringBuilder();
        for (String x : w) {
            String lw = x.toLowerCase(Locale.ROOT).replaceAll("[,;:]", "");
            String s = SWAP.get(lw);
            if (lw.equals("i") || lw.startsWith("i'") || lw.equals("my") || lw.equals("me")) self = true;
            if (lw.equals("was") && !b.toString().endsWith("you")) s = null;
            if (lw.equals("are") && b.toString().endsWith(" I")) s = "am";
            b.append(b.length() > 0 ? " " : "").append(s != null ? s : x.equals("I") ? x : b.length() == 0 ? lw : x);
        }
        return self ? b.toString() : "you think " + b;
    }

    // ---- suggested answers (hints)

    private String hint(Store.User u, JsonObject topic, String line, String style) {
        String[] sentences = line.trim().split("(?<=[.!?])\\s+");
        String q = sentences[sentences.length - 1];
        for (String s : sentences) if (s.endsWith("?")) q = s;
        String k = keyword(words(q));
        if (k == null) k = topic == null ? "it" : topic.get("keyword").getAsString();
        String lower = q.toLowerCase(Locale.ROOT).replaceAll("[?.!]+$", "");
        Matcher yesNo = Pattern.compile("^(do|does|did|are|have|can|could|would|will|should) you (.*)").matcher(lower);
        String core;
        if (yesNo.find() && yesNo.group(2).matches("(tell|describe|elaborate|explain|give|say|share)\\b.*")) {
            core = "Sure. " + Character.toUpperCase(k.charAt(0)) + k.substring(1) + " is a big part of my life, and I enjoy it a lot.";
        } else if (yesNo.find(0)) {
            String aux = yesNo.group(1), rest = swapBack(yesNo.group(2));
            core = aux.equals("did") ? "Yes, I did, and I really enjoyed it." : "Yes, I "
                    + (aux.startsWith("do") ? "" : aux.equals("are") ? "am " : aux + " ") + rest + ".";
        } else if (lower.matches(".*\\bfavou?rite \\w+.*")) {
            core = "My favourite " + lower.replaceFirst(".*\\bfavou?rite (\\w+).*", "$1") + " is the one I enjoyed as a child, because it brings back good memories.";
        } else if (lower.contains("most about")) {
            core = "What I like most about " + k + " is that it makes me happy.";
        } else if (lower.startsWith("why")) {
            core = "Because " + k + " is important to me, and it helps me relax.";
        } else if (lower.startsWith("how often")) {
            core = "Quite often, maybe two or three times a week.";
        } else if (lower.startsWith("when")) {
            core = "Usually at the weekend, when I have some free time.";
        } else if (lower.startsWith("where")) {
            core = "Mostly at home, but sometimes with my friends.";
        } else if (lower.startsWith("who")) {
            core = "Usually with my friends and my family.";
        } else if (lower.startsWith("how did you")) {
            core = "It started when I was at school, and I have liked " + k + " ever since.";
        } else if (lower.startsWith("how")) {
            core = "I think " + k + " is really useful in my daily life.";
        } else if (lower.startsWith("what") || lower.startsWith("which") || lower.startsWith("can you give")) {
            core = "For me, " + k + " is the most interesting part.";
        } else {
            core = "Let me tell you about " + k + ". It means a lot to me.";
        }
        String detail = "For example, last weekend I spent a lot of time on " + k + ".";
        String low = core.matches("I\\b.*") ? core : Character.toLowerCase(core.charAt(0)) + core.substring(1);
        switch (style) {
            case "Answer as a teacher": return "As a teacher, " + low + " I often tell my students that " + k + " is worth talking about.";
            case "Answer as a fellow student": return "As a student, " + low + " It also helps me with my studies.";
            case "Answer as a colleague": return "Speaking as your colleague, " + low + " We could talk about it over lunch.";
            case "Answer as a friend": return "Honestly, " + low + " We should try it together some time!";
            case "Answer as a relative": return "In our family, " + low + " My parents like it too.";
            case "Short answer": return core.split("(?<=[.!?,])\\s+")[0].replaceAll(",$", ".");
            case "Two-cross answer": return core + " On the other hand, " + k + " can sometimes take a lot of time.";
            case "Simple answer": return core + " It is fun.";
            default: return u.tools[3] >= 3 ? core + " " + detail : core;
        }
    }

    private static String swapBack(String s) {
        StringBuilder b = new StringBuilder();
        for (String w : s.split("\\s+")) {
            String x = w.equals("your") ? "my" : w.equals("yours") ? "mine" : w.equals("you") ? "me" : w.equals("yourself") ? "myself"
                    : w.equals("me") ? "you" : w.equals("my") ? "your" : w;
            b.append(b.length() > 0 ? " " : "").append(x);
        }
        return b.toString();
    }

    // ---- translator

    /** Word-by-word EN→ZH (toChinese) or ZH→EN with the catalogue's word list; unknown words stay as they are. */
    String translate(String text, boolean toChinese) {
        StringBuilder b = new StringBuilder();
        if (toChinese) {
            Matcher m = Pattern.compile("[A-Za-z][A-Za-z']*|\\S").matcher(text);
            List<String> t = new ArrayList<>();
            while (m.find()) t.add(m.group());
            boolean lastEn = false;
            for (int i = 0; i < t.size(); ) {
                int n = Math.min(3, t.size() - i);
                String zh = null;
                for (; n >= 1 && zh == null; n--) zh = lookup(String.join(" ", t.subList(i, i + n)).toLowerCase(Locale.ROOT));
                n++;
                String w = t.get(i);
                if (zh == null && w.matches("[A-Za-z'].*")) {
                    b.append(lastEn ? " " : "").append(w);
                    lastEn = true;
                } else {
                    b.append(zh != null ? zh : punct(w, true));
                    lastEn = false;
                }
                i += zh == null ? 1 : n;
            }
            return b.toString();
        }
        for (int i = 0; i < text.length(); ) {
            char ch = text.charAt(i);
            if (Character.isLetterOrDigit(ch) && ch < 128) {
                int j = i;
                while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '\'') && text.charAt(j) < 128) j++;
                word(b, text.substring(i, j));
                i = j;
                continue;
            }
            String en = null;
            int n = Math.min(longestZh, text.length() - i);
            for (; n >= 1 && en == null; n--) en = toEn.get(text.substring(i, i + n));
            n++;
            if (en != null) {
                if (!en.isEmpty()) word(b, en);
                i += n;
            } else {
                String p = punct(String.valueOf(ch), false);
                if (Character.isIdeographic(ch)) word(b, p);
                else if (!Character.isWhitespace(ch)) b.append(p);
                i++;
            }
        }
        String s = b.toString().trim();
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private String lookup(String en) {
        String zh = toZh.get(en);
        if (zh != null || en.contains(" ")) return zh;
        for (String suffix : new String[]{"s", "es", "ed", "d", "ing"}) {
            if (en.endsWith(suffix) && (zh = toZh.get(en.substring(0, en.length() - suffix.length()))) != null) return zh;
        }
        return null;
    }

    private static void word(StringBuilder b, String w) {
        if (b.length() > 0 && b.charAt(b.length() - 1) != ' ' && "“‘(".indexOf(b.charAt(b.length() - 1)) < 0) b.append(' ');
        b.append(w);
    }

    private static String punct(String p, boolean toChinese) {
        String en = ".,?!:;", zh = "。，？！：；";
        int i = (toChinese ? en : zh).indexOf(p);
        return i < 0 ? p : String.valueOf((toChinese ? zh : en).charAt(i));
    }
}
