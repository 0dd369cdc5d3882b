// The replacement of the app's server (stubs/server): a plain stand-in for its AI tutor and its translator, which
// no served package can be. A reply is built from the user's text and the topic, a hint from the AI line (a style
// prompt changes it); translations go word by word with the catalogue's word list.
package com.pelrezo.bluetribe.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The AI tutor (chat replies and suggested answers) and the EN/ZH translator. */
final class Tutor {
    /** The hint dialog's style prompts, sent directly followed by the AI line. */
    static final String[] STYLES = {"Answer as a teacher", "Answer as a fellow student", "Answer as a colleague",
            "Answer as a friend", "Answer as a relative", "Short answer", "Two-cross answer", "Simple answer"};

    private final Gson frames = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The AI lines so far of each chat (member, topic). */
    private final Map<String, List<String>> said = new HashMap<>();
    private final Map<String, String> toZh = new HashMap<>(), toEn = new HashMap<>();

    Tutor(JsonObject cat) {
        cat.getAsJsonObject("dict").entrySet().forEach(e -> {
            toZh.put(e.getKey(), e.getValue().getAsString());
            toEn.putIfAbsent(e.getValue().getAsString(), e.getKey());
        });
    }

    /** A new chat screen on a topic starts a new conversation. */
    void reset(int userId, int topicId) {
        said.remove(userId + ":" + topicId);
    }

    /**
     * Answers one socket message: the topic line or an AI line of this chat (after a style prompt or not) asks
     * for a hint; anything else is the user's turn and gets the tutor's reply. Returns the frames to send, and
     * whether it was a user turn.
     */
    List<String> respond(Store.User u, JsonObject topic, int topicId, String message, boolean[] turn) {
        List<String> ai = said.computeIfAbsent(u.id + ":" + topicId, k -> new ArrayList<>());
        String style = "", line = message.trim();
        for (String s : STYLES) {
            if (line.startsWith(s)) {
                style = s;
                line = line.substring(s.length()).trim();
            }
        }
        String about = topic == null ? "this topic" : topic.get("keyword").getAsString();
        turn[0] = !(ai.contains(line) || topic != null && line.equals(topic.get("topic_en").getAsString().trim()));
        if (!turn[0]) {
            String question = line.replaceFirst("^.*[.!]\\s+(?=\\S)", "");
            String answer = "To \"" + question + "\" I would say: I like " + about + " very much.";
            return frames(style.isEmpty() ? answer : style.replaceFirst("^Answer ", "") + ": " + answer, false);
        }
        String reply = line.matches("(?s).*[A-Za-z].*")
                ? "I see, you said \"" + line + "\". Why do you think so? Tell me more about " + about + "."
                : "Let's talk in English. What do you think about " + about + "?";
        ai.add(reply);
        return frames(reply, true);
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
        choice.add("finish_reason", finish == null ? JsonNull.INSTANCE : new JsonPrimitive(finish));
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.add("choices", choices);
        return "data: " + frames.toJson(o);
    }

    /** Word by word, EN→ZH (toChinese) or ZH→EN, with the catalogue's word list; unknown words stay as they are. */
    String translate(String text, boolean toChinese) {
        String en = ".,?!", zh = "。，？！";
        StringBuilder b = new StringBuilder();
        Matcher m = Pattern.compile(toChinese ? "[A-Za-z][A-Za-z']*|\\S" : "\\p{IsHan}+|[^\\s\\p{IsHan}。，？！.,?!]+|\\S").matcher(text);
        while (m.find()) {
            String w = m.group(), p = toChinese ? en : zh;
            if (p.contains(w)) {
                b.append((toChinese ? zh : en).charAt(p.indexOf(w)));
            } else if (toChinese) {
                String t = toZh.get(w.toLowerCase(Locale.ROOT));
                b.append(t == null && b.length() > 0 && Character.isLetter(b.charAt(b.length() - 1)) ? " " : "").append(t == null ? w : t);
            } else {
                // Chinese has no spaces: a run of it is split by the longest listed words, a character where none fits.
                boolean han = w.matches("\\p{IsHan}+");
                for (int i = 0, n; i < w.length(); i += n) {
                    n = w.length() - i;
                    while (han && n > 1 && !toEn.containsKey(w.substring(i, i + n))) n--;
                    String part = w.substring(i, i + n);
                    b.append(b.length() > 0 ? " " : "").append(toEn.getOrDefault(part, part));
                }
            }
        }
        return b.toString();
    }
}
