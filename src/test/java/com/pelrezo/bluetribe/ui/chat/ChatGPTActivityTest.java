/*
 * Opens ChatGPTActivity through AppHost.openTopicChat for a VIP member, then works its rows,
 * recorder, speaker, translation, hint and tools against the server. Speech input is fed with
 * SpeechRecognizer.hear after the record dialog opens. A spoken turn adds a user row and then a
 * tutor reply row, which counts as finished once its speaker animation runs. Server effects are
 * checked by calling the API with the signed-in token, and timers are driven by idling the main
 * looper.
 */
package com.pelrezo.bluetribe.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechRecognizer;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.HotTopicEntity;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The topic chat, opened from Home's hot topics as a VIP user; a phone-sized
 * screen, which the tools dialog needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h852dp-xhdpi")
public class ChatGPTActivityTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
    }

    /**
     * Valid only after openTopicChat has signed the member in.
     */
    private static String token() {
        return InfoSava.getInstance().getUserInfo().getToken();
    }

    /**
     * Asks the server on each call, so the counters reflect what the chat has reported so far.
     */
    private static String todayUsage(String key) throws Exception {
        return AppHost.api("getMemberInfo", token(), "{}").getAsJsonObject("data")
                .getAsJsonObject("today_usage").get(key).getAsString();
    }

    /**
     * Null when the row has no bound holder, for example before layout; text() turns that into an
     * empty string.
     */
    private static View row(ChatGPTActivity chat, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) chat.findViewById(R.id.iv_chat))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return view == null ? "" : ((TextView) view.findViewById(id)).getText().toString().trim();
    }

    private static int rowCount(ChatGPTActivity chat) {
        // Counts adapter items rather than child views, so rows scrolled out of view still count.
        return ((RecyclerView) chat.findViewById(R.id.iv_chat)).getAdapter().getItemCount();
    }

    /**
     * The reply row's speaker: its animation runs while the reply is read aloud.
     */
    private static boolean playing(ChatGPTActivity chat, int position) {
        // A missing row counts as not playing, so this can be polled right after a row is added.
        View row = row(chat, position);
        return row != null && ((AnimationDrawable) row.findViewById(R.id.tv_bofang).getBackground()).isRunning();
    }

    /**
     * Says the sentence into the record dialog of iv_luyin; true once the tutor's reply row has
     * come after it and is read aloud.
     */
    private static boolean say(ChatGPTActivity chat, String sentence) {
        // A fresh chat has 2 rows (topic and greeting), so the user's row lands at 2 and the reply
        // at 3; the condition waits for both and for the reply's speaker.
        int rows = rowCount(chat);
        AppHost.tap(chat, R.id.iv_luyin);
        SpeechRecognizer.hear(sentence);
        return AppHost.waitFor(() -> rowCount(chat) == rows + 2 && playing(chat, rows + 1));
    }

    private static String translate(String text, String from, String to) throws Exception {
        // The JSON is built by concatenation, so the text passed in must contain no quote or
        // backslash.
        return AppHost.api("fanyiXunFei", token(), "{\"text\":\"" + text + "\",\"from\":\"" + from
                + "\",\"toLanguage\":\"" + to + "\"}").getAsJsonObject("data")
                .getAsJsonObject("trans_result").get("dst").getAsString();
    }

    @Test
    public void openingATopicShowsItAndTheGreetingConnectsAndCountsTheTopic() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000001");
        // The topic travels as the serializable "topic" extra, giving the English text and hot_pv
        // that were used to open the chat.
        HotTopicEntity.DataBean.ListBean topic = (HotTopicEntity.DataBean.ListBean) chat.getIntent().getSerializableExtra("topic");

        assertEquals(chat.getString(R.string.connected_success), AppHost.toast());
        // Only the topic at 0 and the greeting at 1; iv_left marks the greeting as the tutor's
        // side.
        assertEquals(2, rowCount(chat));
        assertEquals(topic.getTopic_en(), text(row(chat, 0), R.id.tv_content));
        assertTrue(text(row(chat, 1), R.id.tv_content).startsWith("Hi，来一起聊天吧"));
        assertNotNull(row(chat, 1).findViewById(R.id.iv_left));
        // Opening counts the topic for the member and adds one view to the topic's hot_pv on the
        // server.
        assertEquals("1", todayUsage("topic_num"));
        assertEquals(topic.getHot_pv() + 1, hotPv(topic.getId()));
    }

    /**
     * Looks only at the first 100 topics and fails with an AssertionError if the id is not among
     * them.
     */
    private static int hotPv(int topicId) throws Exception {
        for (JsonElement t : AppHost.api("getHotTopic", null, "{\"page\":1,\"limit\":100}").getAsJsonObject("data")
                .getAsJsonArray("list")) {
            if (t.getAsJsonObject().get("id").getAsInt() == topicId) {
                return t.getAsJsonObject().get("hot_pv").getAsInt();
            }
        }
        throw new AssertionError("no topic " + topicId);
    }

    @Test
    public void aSpokenSentenceShowsAsTheUsersRowAndTheTutorsReplyStreamsInAndIsReadAloud() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000002");

        assertTrue(say(chat, "I like noodles because they are quick"));
        // The record dialog closes once the sentence is taken.
        assertNull(AppHost.dialogWith(R.id.voicLine));
        assertEquals("I like noodles because they are quick", text(row(chat, 2), R.id.tv_content));
        assertFalse(text(row(chat, 3), R.id.tv_content).isEmpty());
        assertEquals("1", todayUsage("answer_num"));
    }

    @Test
    public void recordingThatHearsNothingOrIsRevokedAddsNoRow() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000003");

        AppHost.tap(chat, R.id.iv_luyin);
        // Revoke closes the dialog without sending; the latest toast is still the connect message,
        // so no other toast was shown.
        AppHost.tap(AppHost.dialogWith(R.id.voicLine).findViewById(R.id.tv_revoke));
        assertNull(AppHost.dialogWith(R.id.voicLine));
        assertEquals(chat.getString(R.string.connected_success), AppHost.toast());

        AppHost.tap(chat, R.id.iv_luyin);
        // Five seconds with nothing heard end the recording with the no_sound_record toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(chat.getString(R.string.no_sound_record), AppHost.toast());
        assertNull(AppHost.dialogWith(R.id.voicLine));
        // Settled first, so a late row or count would show here: neither rows nor answer_num may
        // change.
        AppHost.settle();
        assertEquals(2, rowCount(chat));
        assertEquals("0", todayUsage("answer_num"));
    }

    @Test
    public void aRecordingOpenWhenTheSystemRebuildsTheChatClosesAndTheMicrophoneWorksOn() throws Exception {
        AppHost.openTopicChat("13500000010");
        // Recording starts on the live instance, and recreate then rebuilds it as the system does.
        AppHost.tap(AppHost.controller(ChatGPTActivity.class).get(), R.id.iv_luyin);
        AppHost.controller(ChatGPTActivity.class).recreate();
        // After recreate the controller holds the new instance, and only that one is used from
        // here on.
        ChatGPTActivity chat = AppHost.controller(ChatGPTActivity.class).get();
        AppHost.settle();
        assertNull(AppHost.dialogWith(R.id.voicLine));
        assertTrue(say(chat, "I like noodles"));
    }

    @Test
    public void theSpeakerReadsAMessageAloudUntilTheSynthesizerCompletes() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000004");

        // Clicked directly on the topic row's speaker, with one idle so that playback starts.
        row(chat, 0).findViewById(R.id.tv_bofang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playing(chat, 0));
        // Ten seconds let the synthesizer complete, and completion must stop the animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(playing(chat, 0));
    }

    @Test
    public void translateShowsTheTranslationUnderAMessageAndTogglesIt() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000005");
        String topic = text(row(chat, 0), R.id.tv_content);

        // tv_fanyi toggles tv_content_fanyi; the first tap also fetches the translation, so it is
        // awaited.
        AppHost.tap(row(chat, 0).findViewById(R.id.tv_fanyi));
        assertTrue(AppHost.waitFor(() -> row(chat, 0).findViewById(R.id.tv_content_fanyi).isShown()));
        // The text shown must match the server's en to cn translation of the topic.
        assertEquals(translate(topic, "en", "cn"), text(row(chat, 0), R.id.tv_content_fanyi));
        AppHost.tap(row(chat, 0).findViewById(R.id.tv_fanyi));
        assertFalse(row(chat, 0).findViewById(R.id.tv_content_fanyi).isShown());
        // The third tap shows it again with no wait, so the fetched translation is kept.
        AppHost.tap(row(chat, 0).findViewById(R.id.tv_fanyi));
        assertTrue(row(chat, 0).findViewById(R.id.tv_content_fanyi).isShown());

        // a user's row in Chinese, said without spaces, is translated the other way word by word
        assertTrue(say(chat, "我喜欢听音乐"));
        AppHost.tap(row(chat, 2).findViewById(R.id.tv_fanyi));
        assertTrue(AppHost.waitFor(() -> row(chat, 2).findViewById(R.id.tv_content_fanyi).isShown()));
        assertEquals("i like 听 music", text(row(chat, 2), R.id.tv_content_fanyi));
    }

    @Test
    public void theHintButtonStreamsASuggestedAnswerIntoItsDialogAndItsRecorderTalksOn() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000006");
        ViewGroup content = chat.findViewById(android.R.id.content);

        // The hint button has no id looked up here; it is the last child of the content view.
        AppHost.tap(content.getChildAt(content.getChildCount() - 1));
        Dialog hint = AppHost.dialogWith(R.id.tv_change_one);
        assertNotNull(hint);
        // The suggestion streams in, so the test waits until tv_content inside rl_content has
        // text.
        assertTrue(AppHost.waitFor(() -> text(hint.findViewById(R.id.rl_content), R.id.tv_content).length() > 0));
        // Another suggestion replaces the text only inside the dialog: no chat row is added and
        // answer_num stays 0.
        AppHost.tap(hint.findViewById(R.id.tv_change_one));
        AppHost.settle();
        assertTrue(text(hint.findViewById(R.id.rl_content), R.id.tv_content).length() > 0);
        assertEquals(2, rowCount(chat));
        assertEquals("0", todayUsage("answer_num"));

        // ll_bottom starts the dialog's own recorder. The heard sentence becomes row 2, its reply
        // row 3 plays, and the hint dialog closes.
        AppHost.tap(hint.findViewById(R.id.ll_bottom));
        SpeechRecognizer.hear("My favourite food is rice");
        assertTrue(AppHost.waitFor(() -> rowCount(chat) == 4 && playing(chat, 3)));
        assertFalse(hint.isShowing());
        assertEquals("My favourite food is rice", text(row(chat, 2), R.id.tv_content));
        assertEquals("1", todayUsage("answer_num"));
    }

    @Test
    public void theToolsDialogSetsTheFontSizeOnTheServerAndTheList() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000007");
        AppHost.tap(chat, R.id.iv_gj);
        View bar = AppHost.dialogWith(R.id.rb_zhdx).findViewById(R.id.rb_zhdx);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the bar's full width and y 1 press its far right end.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        // 25 sp converted to pixels, since getTextSize returns pixels; the float is compared
        // exactly.
        float big = 25 * chat.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(AppHost.waitFor(() -> ((TextView) row(chat, 0).findViewById(R.id.tv_content)).getTextSize() == big));
        JsonObject tools = AppHost.api("getToolsInfo", token(), "{}").getAsJsonObject("data")
                .getAsJsonArray("tools").get(0).getAsJsonObject();
        // The server stores 5 for the setting chosen at the bar's end.
        assertEquals(5, tools.get("font_size").getAsInt());
    }

    @Test
    public void shareOpensTheSharePosters() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000008");
        AppHost.tap(chat, R.id.iv_share);
        assertEquals(ChatShareActivity.class, AppHost.openNext().getClass());
    }

    @Test
    public void theChatSendsAHeartbeatEvery30SecondsUntilItIsClosed() throws Exception {
        ChatGPTActivity chat = AppHost.openTopicChat("13500000009");
        // No heartbeat is sent at the moment of opening.
        assertEquals(0, server.heartbeats("13500000009"));

        // Thirty idle seconds must bring exactly one heartbeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(AppHost.waitFor(() -> server.heartbeats("13500000009") == 1));

        AppHost.tap(chat, R.id.iv_back_new);
        assertTrue(chat.isFinishing());
        // The back tap only finishes the activity; the controller runs the rest of its lifecycle,
        // so the timer's cleanup can take effect.
        AppHost.controller(ChatGPTActivity.class).pause().stop().destroy();
        // A further thirty seconds after destroy must add no heartbeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppHost.settle();
        assertEquals(1, server.heartbeats("13500000009"));
        // Closed, it no longer holds the chat service or listens for its messages.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // Checks by action that no receiver for com.dhy.health.healthhut is still registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.dhy.health.healthhut")).isEmpty());
    }
}
