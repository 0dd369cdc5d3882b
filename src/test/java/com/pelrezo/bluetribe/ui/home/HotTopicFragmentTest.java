/*
 * Robolectric tests of the hot-topic list on Home's first page and of starting a topic chat as a
 * VIP. The list test compares rows with the server's pages of ten. It pages forward with
 * load-more, goes back to page one on pull-to-refresh and on a check-in event, and does not grow
 * past the last page. The chat test taps a topic and answers the microphone permission request
 * through Robolectric. It then checks that the chat activity receives that same topic.
 */
package com.pelrezo.bluetribe.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.EventBusMsg;
import com.pelrezo.bluetribe.entity.HotTopicEntity;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.chat.ChatGPTActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Browsing hot topics (pull and load more) and starting a topic chat as a VIP user, on Home's
 * first page.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTopicFragmentTest {

    @Before
    public void startServer() throws Exception {
        AppHost.server();
    }

    /**
     * Fetches one page of at most ten topics for the current account, straight from the server.
     */
    private static JsonArray topics(int page) throws Exception {
        return AppHost.api("getHotTopic", InfoSava.getInstance().getUserInfo().getToken(),
                "{\"page\":" + page + ",\"limit\":10}").getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Counts adapter items rather than child views, so rows that are off screen are included.
     * Before an adapter is set, the count is 0.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The system's permission screen that the app started for its result. */
    private static Intent permissionPrompt(MainActivity main) {
        // A one-element array lets the polling lambda hand the found intent back. Each poll takes
        // the next for-result start, and succeeds only on the system permission request action.
        Intent[] prompt = new Intent[1];
        assertTrue(AppHost.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            prompt[0] = next == null ? null : next.intent;
            return prompt[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(prompt[0].getAction());
        }));
        return prompt[0];
    }

    @Test
    public void hotTopicsShowTheServersPagesAndPullStartsOver() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000011");
        RecyclerView list = main.findViewById(R.id.rv_hot_topic);
        SmartRefreshLayout refresh = main.findViewById(R.id.srf_layout);
        // Every topic fits in two pages, since page 3 is empty, so the list is complete after one
        // load-more.
        int all = topics(1).size() + topics(2).size();
        assertEquals(0, topics(3).size());

        assertTrue(AppHost.waitFor(() -> rows(list) == 10));
        JsonObject first = topics(1).get(0).getAsJsonObject();
        // A row's title joins categoryTitle and topic_cn with nothing between them, and its
        // content is topic_en.
        assertEquals(first.get("categoryTitle").getAsString() + first.get("topic_cn").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(first.get("topic_en").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        refresh.autoLoadMore();
        assertTrue(AppHost.waitFor(() -> rows(list) == all));
        // A check-in elsewhere reloads the list from its first page.
        EventBus.getDefault().post(new EventBusMsg("update_check_in"));
        assertTrue(AppHost.waitFor(() -> rows(list) == 10));
        refresh.autoLoadMore();
        assertTrue(AppHost.waitFor(() -> rows(list) == all));
        // A load-more past the last page brings an empty page, so the row count stays at all.
        refresh.autoLoadMore();
        AppHost.settle();
        assertEquals(all, rows(list));
        refresh.autoRefresh();
        // Pull-to-refresh starts over from page one, leaving ten rows.
        assertTrue(AppHost.waitFor(() -> rows(list) == 10));
    }

    @Test
    public void aVipUsersTopicOpensTheChatWithThatTopicOnceTheMicrophoneIsAllowed() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000012");
        AppHost.buyVip(main, "13600000012");
        AppHost.tap(main, R.id.home_rb);
        RecyclerView list = main.findViewById(R.id.rv_hot_topic);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 1));

        AppHost.tap(list.getChildAt(1));
        // A VIP's topic tap first asks for RECORD_AUDIO through the system permission screen.
        Intent ask = permissionPrompt(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer the request itself, so the grant is set and the result is
        // delivered with the same name and result extras the permission screen returns.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.RECORD_AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, answer);

        // Once the permission is granted, the chat starts with the tapped topic, the second on
        // page one, serialised under "topic".
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatGPTActivity.class.getName(), chat.getComponent().getClassName());
        HotTopicEntity.DataBean.ListBean topic = (HotTopicEntity.DataBean.ListBean) chat.getSerializableExtra("topic");
        assertEquals(topics(1).get(1).getAsJsonObject().get("topic_en").getAsString(), topic.getTopic_en());
        assertEquals(1, AppHost.api("isVipUser", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").get("isVip").getAsInt());
    }
}
