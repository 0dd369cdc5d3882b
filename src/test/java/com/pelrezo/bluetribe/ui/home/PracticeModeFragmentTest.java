/*
 * Robolectric tests of the conversation-mode tab on Home and of the question counter there and in
 * the level-test invitation. openPracticeMode switches to the tab and waits for the server's CEFR
 * rule to fill in. The tests then compare the welcome, guide, level tabs and descriptions with
 * getCefrRule. They check that a VIP's test start carries only the shown count. They also check
 * that both counters keep between 10 and 100 in steps of 10, with a toast at each bound.
 */
package com.pelrezo.bluetribe.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.test.LevelTestActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The conversation-mode page and starting the level test from it as a VIP user, and
 * the question count's bounds there and in the level-test invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeModeFragmentTest {

    @Before
    public void startServer() throws Exception {
        AppHost.server();
    }

    /** Home's second tab, once the server's rules are on it. */
    private static void openPracticeMode(MainActivity main) {
        AppHost.tap(main, R.id.rl_practice_mode);
        // The level hint stays empty until the rule reply has arrived, so a non-empty hint means
        // the tab is loaded.
        assertTrue(AppHost.waitFor(() -> !AppHost.text(main, R.id.tv_user_test_state_hit).isEmpty()));
    }

    @Test
    public void conversationModeShowsTheServersLevelsAndCount() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000021");
        openPracticeMode(main);
        JsonObject rule = AppHost.api("getCefrRule", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data");
        JsonArray levels = rule.getAsJsonArray("list");

        assertEquals(rule.get("welcome").getAsString(), AppHost.text(main, R.id.tv_nickname));
        // The guide text is shown with each space turned into a line break.
        assertEquals(rule.get("guide_desc").getAsString().replace(" ", "\n"), AppHost.text(main, R.id.tv_practice_mode_title));
        assertEquals(rule.get("cefr_desc").getAsString(), AppHost.text(main, R.id.practice_mode_title_hit));
        // The six tabs map in order onto the server's level list. Each tab shows its cefr value
        // followed by a full-width colon, with desc below it.
        int[] tabs = {R.id.tv_a1, R.id.tv_a2, R.id.tv_b1, R.id.tv_b2, R.id.tv_c1, R.id.tv_c2};
        for (int i = 0; i < tabs.length; i++) {
            AppHost.tap(main, tabs[i]);
            JsonObject level = levels.get(i).getAsJsonObject();
            assertEquals(level.get("cefr").getAsString() + "：", AppHost.text(main, R.id.tv_user_test_state));
            assertEquals(level.get("desc").getAsString(), AppHost.text(main, R.id.tv_user_test_state_hit));
        }
        AppHost.tap(main, R.id.ll_plus);
        AppHost.tap(main, R.id.ll_plus);
        AppHost.tap(main, R.id.ll_reduce);
        // From the starting 10, plus, plus and minus go 20, 30, then 20.
        assertEquals("20", AppHost.text(main, R.id.tv_test_num));
    }

    @Test
    public void aVipUserStartsTheTestWithTheShownCount() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000022");
        AppHost.buyVip(main, "13600000022");
        AppHost.tap(main, R.id.home_rb);
        openPracticeMode(main);
        // The chosen C1 level does not go into the intent: the extras hold only question_number,
        // so their size is 1.
        AppHost.tap(main, R.id.tv_c1);
        // One plus from 10 gives 20.
        AppHost.tap(main, R.id.ll_plus);

        AppHost.tap(main, R.id.tv_start_test);

        // Peeking leaves the intent in place, so getNextStartedActivity below still returns it.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent test = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LevelTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("20", test.getStringExtra("question_number"));
        assertEquals(1, test.getExtras().size());
        assertEquals(1, AppHost.api("isVipUser", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").get("isVip").getAsInt());
    }

    @Test
    public void theQuestionCountStaysBetweenTenAndAHundredWithAHintAtEachBound() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000023");
        openPracticeMode(main);
        // An untested account gets the invitation on Home, and its decor view lets the same id
        // lookups run on it as on the activity's own window.
        View invitation = AppHost.dialogWith(R.id.tv_start).getWindow().getDecorView();

        // Both counters keep the same rules. Minus at 10 shows the lower-bound hint and keeps 10,
        // nine pluses reach 100, and a tenth plus shows the upper-bound hint and keeps 100.
        for (View counter : new View[]{main.getWindow().getDecorView(), invitation}) {
            AppHost.tap(counter.findViewById(R.id.ll_reduce));
            assertEquals(main.getString(R.string.reduce_test_num_hit), AppHost.toast());
            assertEquals("10", AppHost.text(counter, R.id.tv_test_num));
            for (int count = 20; count <= 100; count += 10) {
                AppHost.tap(counter.findViewById(R.id.ll_plus));
                assertEquals(String.valueOf(count), AppHost.text(counter, R.id.tv_test_num));
            }
            AppHost.tap(counter.findViewById(R.id.ll_plus));
            assertEquals(main.getString(R.string.reduce_test_num_max_hit), AppHost.toast());
            assertEquals("100", AppHost.text(counter, R.id.tv_test_num));
        }
    }
}
