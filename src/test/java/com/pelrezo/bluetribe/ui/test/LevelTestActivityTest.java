/*
 * Tests the level test from Home's invitation (AppHost.acceptLevelTest) through the intro's start
 * button into LevelTestActivity. Screen contents are checked against server replies made with the
 * token stored in InfoSava. startTest waits until the counter reads 1/10. answer picks the first
 * option, taps next, and waits for either the counter serial/10 or the result dialog holding the
 * chart, so the same helper also serves the last question. Each test signs in with its own number,
 * so server state such as is_testing and the level starts fresh for each user. Quitting early is
 * checked both before and after an answer has been given.
 */
package com.pelrezo.bluetribe.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Taking the level test, quitting it early and its result, reached through Home's invitation and
 * the intro page; and the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTestActivityTest {

    @Before
    public void startServer() throws Exception {
        AppHost.server();
    }

    /** Home's invitation with its count of 10, the intro's start: the first question on screen. */
    private static LevelTestActivity startTest(String mobile) throws Exception {
        LevelTestFirstActivity intro = AppHost.acceptLevelTest(mobile);
        AppHost.tap(intro, R.id.tv_star);
        LevelTestActivity test = AppHost.openNext();
        // The counter is polled because the first question arrives after the activity has opened.
        assertTrue(AppHost.waitFor(() -> "1/10".equals(AppHost.text(test, R.id.tv_right))));
        return test;
    }

    /** Picks the first option and taps next: the next question (counter) or the result. */
    private static void answer(LevelTestActivity test, int serial) {
        // Child 0 of the option layout is always picked; whether it is the right answer is not
        // known here, so tests accept either outcome.
        AppHost.tap(((ViewGroup) test.findViewById(R.id.tf_level_test)).getChildAt(0));
        AppHost.tap(test, R.id.tv_next);
        // serial is the counter the next question should show. After the tenth answer serial is
        // 11, so "11/10" never appears and only the result dialog ends the wait.
        assertTrue(AppHost.waitFor(() -> (serial + "/10").equals(AppHost.text(test, R.id.tv_right))
                || AppHost.dialogWith(R.id.AAChartView) != null));
    }

    private static JsonObject server(String route, String body) throws Exception {
        // Uses whoever InfoSava currently holds, which is the user that startTest signed in.
        return AppHost.api(route, InfoSava.getInstance().getUserInfo().getToken(), body);
    }

    @Test
    public void eachAnswerBringsTheNextQuestionWithTheCounterAndAccuracy() throws Exception {
        LevelTestActivity test = startTest("13600000041");
        String first = AppHost.text(test, R.id.tv_fillin);
        // The first question is expected to carry level A2.
        assertEquals(test.getString(R.string.test_level, "A2"), AppHost.text(test, R.id.tv_text_level));
        assertTrue(((ViewGroup) test.findViewById(R.id.tf_level_test)).getChildCount() > 1);

        answer(test, 2);

        assertFalse(first.equals(AppHost.text(test, R.id.tv_fillin)));
        // After one answer out of one, the accuracy can only be 0% or 100%, since the picked
        // option may be right or wrong.
        assertTrue(AppHost.text(test, R.id.tv_text_accuracy).matches("正确率 (0|100)%"));
        // After an answer, the server must report the test as in progress for this user.
        assertEquals(1, server("getContinuousCheckInAndRank", "{}").getAsJsonObject("data").get("is_testing").getAsInt());
    }

    @Test
    public void theLastAnswerShowsTheGradedLevelAndSureClosesTheTest() throws Exception {
        LevelTestActivity test = startTest("13600000042");
        // serial runs from 2 to 11, giving ten answers; the last one waits for the result dialog
        // instead of a counter.
        for (int serial = 2; serial <= 11; serial++) {
            answer(test, serial);
        }
        Dialog result = AppHost.dialogWith(R.id.AAChartView);
        String level = server("getMemberInfo", "{}").getAsJsonObject("data").get("level").getAsString();
        // The graded level must look like A1 to C2, and the dialog's tv_content must show exactly
        // the server's value.
        assertTrue(level.matches("[ABC][12]"));
        assertEquals(level, ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tv_a2)).getText().toString().matches("A2：\\d+%"));
        // C2 may show "--" instead of a percentage; A2 must always show digits.
        assertTrue(((TextView) result.findViewById(R.id.tv_c2)).getText().toString().matches("C2：(\\d+%|--)"));

        AppHost.tap(result.findViewById(R.id.tv_sure));
        assertFalse(result.isShowing());
        assertTrue(test.isFinishing());
    }

    @Test
    public void hardwareBackAsksAndQuittingEndsTheQuizWithAResult() throws Exception {
        LevelTestActivity test = startTest("13600000043");
        // Only the ACTION_DOWN event is dispatched; that alone must bring up the confirmation
        // dialog.
        test.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = AppHost.dialogWith(R.id.tv_message_dialog);
        assertEquals(test.getString(R.string.test_end_hit), ((TextView) ask.findViewById(R.id.tv_message_dialog)).getText().toString());
        // The activity stays open while the question is on screen.
        assertFalse(test.isFinishing());

        AppHost.tap(ask.findViewById(R.id.tv_sure));
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.AAChartView) != null));
        // Quitting before any answer grades the user A1.
        assertEquals("A1", ((TextView) AppHost.dialogWith(R.id.AAChartView).findViewById(R.id.tv_content)).getText().toString());
        // Once quit, the server refuses a further answer with code 10013.
        assertEquals(10013, server("nextCerfQuestion", "{\"question_id\":1,\"answer_id\":11,\"questions_num\":\"10\"}")
                .get("code").getAsInt());
    }

    @Test
    public void nextNeedsAPickAndToolbarBackAsksOnlyAfterAnAnswer() throws Exception {
        LevelTestActivity test = startTest("13600000044");
        // Next with no option picked shows the toast and leaves the counter at 1/10.
        AppHost.tap(test, R.id.tv_next);
        assertEquals(test.getString(R.string.select_answer_hit), AppHost.toast());
        assertEquals("1/10", AppHost.text(test, R.id.tv_right));
        // Before any answer, toolbar back finishes straight away with no dialog.
        AppHost.tap(test, R.id.iv_back);
        assertNull(AppHost.dialogWith(R.id.tv_message_dialog));
        assertTrue(test.isFinishing());

        LevelTestActivity answered = startTest("13600000045");
        answer(answered, 2);
        // Clears earlier toasts, so AppHost.toast() can only return the one raised by the next
        // tap.
        ShadowToast.reset();
        AppHost.tap(answered, R.id.tv_next);
        // After an answer the new question starts with no pick, so next again asks for one.
        assertEquals(test.getString(R.string.select_answer_hit), AppHost.toast());
        AppHost.tap(answered, R.id.iv_back);
        Dialog ask = AppHost.dialogWith(R.id.tv_message_dialog);
        assertNotNull(ask);
        // Cancel must close the dialog and keep the test running at 2/10.
        AppHost.tap(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertFalse(answered.isFinishing());
        assertEquals("2/10", AppHost.text(answered, R.id.tv_right));
    }
}
