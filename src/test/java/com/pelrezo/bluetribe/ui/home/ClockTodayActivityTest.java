/*
 * Robolectric tests that drive the check-in calendar opened from Home's check-in card and check it
 * against the local test server. Each test gives a fresh account a known state, sometimes by
 * clocking in through the API first. It then signs in, taps the card and waits for the calendar's
 * total to match that state before asserting. log() reads this month's sign-in log from the
 * server, so assertions cover what the server kept as well as what the screen shows.
 */
package com.pelrezo.bluetribe.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * The check-in calendar and clocking in today, from Home's check-in card.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTodayActivityTest {

    /**
     * Matches the calendar's month header: the four-digit year, a slash, then the two-digit month.
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy/MM");

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each test has a server that AppHost.api and the app's own
        // requests can reach.
        AppHost.server();
    }

    private static JsonObject log() throws Exception {
        YearMonth now = YearMonth.now();
        // Uses the token InfoSava holds at call time, so it reads the log of the account signed in
        // most recently. In the second half of the refusal test, that is the second account.
        return AppHost.api("getCheckSignInLog", InfoSava.getInstance().getUserInfo().getToken(),
                "{\"year\":" + now.getYear() + ",\"month\":" + now.getMonthValue() + "}").getAsJsonObject("data");
    }

    /** Home's check-in card: the calendar once this month's log is on it. */
    private static ClockTodayActivity openCalendar(String mobile, boolean clockedBefore) throws Exception {
        // Clocking in through the API before the screen opens means the calendar must load an
        // already-clocked state, with a total of 1 instead of 0.
        if (clockedBefore) {
            AppHost.api("checkSignIn", AppHost.signIn(mobile).getToken(), "{}");
        }
        MainActivity main = AppHost.startSignedIn(mobile);
        AppHost.tap(main, R.id.rl_today);
        ClockTodayActivity clock = AppHost.openNext();
        // The total only reaches its expected value once this month's log has arrived, so the wait
        // marks the load as done. settle then lets any remaining queued work run before the test
        // asserts.
        assertTrue(AppHost.waitFor(() -> AppHost.text(clock, R.id.tv_check_total_time).equals(clockedBefore ? "1" : "0")));
        AppHost.settle();
        return clock;
    }

    @Test
    public void calendarShowsTheStreakAndTotalAndPagesUpToThisMonth() throws Exception {
        ClockTodayActivity clock = openCalendar("13600000051", true);
        assertEquals(log().get("continuousSignInDays").getAsString(), AppHost.text(clock, R.id.tv_check_day));
        assertEquals("1", AppHost.text(clock, R.id.tv_check_total_time));
        assertEquals(clock.getString(R.string.aleady_clock_today), AppHost.text(clock, R.id.tv_checkin));
        String thisMonth = YearMonth.now().format(MONTH);
        assertEquals(thisMonth, AppHost.text(clock, R.id.tv_current_day));

        // The calendar does not page past the current month, so paging right from this month
        // leaves the header unchanged.
        AppHost.tap(clock, R.id.iv_right);
        assertEquals(thisMonth, AppHost.text(clock, R.id.tv_current_day));
        AppHost.tap(clock, R.id.iv_left);
        assertEquals(YearMonth.now().minusMonths(1).format(MONTH), AppHost.text(clock, R.id.tv_current_day));
        // ll_right also pages forward, bringing the header from last month back to this month.
        AppHost.tap(clock, R.id.ll_right);
        assertEquals(thisMonth, AppHost.text(clock, R.id.tv_current_day));
        AppHost.tap(clock, R.id.iv_close);
        assertTrue(clock.isFinishing());
    }

    @Test
    public void clockingInShowsTheStreakAndTheServerKeepsTheDay() throws Exception {
        ClockTodayActivity clock = openCalendar("13600000052", false);
        assertEquals(clock.getString(R.string.clock_today), AppHost.text(clock, R.id.tv_checkin));

        // A successful clock-in opens a dialog, found by its iv_guanbi close icon, with the
        // success title and the one-day streak message.
        AppHost.tap(clock, R.id.tv_checkin);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.iv_guanbi) != null));
        Dialog done = AppHost.dialogWith(R.id.iv_guanbi);
        assertEquals(clock.getString(R.string.check_in_success), ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("恭喜你，已连续打卡1天", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());
        // Checks that the server, not only the dialog, recorded the day: this month's list now
        // holds one entry.
        assertEquals(1, log().getAsJsonArray("list").size());

        // Confirming the dialog reloads the calendar, so the total becomes 1 and the button
        // switches to the already-clocked text. A further tap only raises a toast.
        AppHost.tap(done.findViewById(R.id.tv_confirm));
        assertTrue(AppHost.waitFor(() -> "1".equals(AppHost.text(clock, R.id.tv_check_total_time))));
        assertEquals(clock.getString(R.string.aleady_clock_today), AppHost.text(clock, R.id.tv_checkin));
        AppHost.tap(clock, R.id.tv_checkin);
        assertEquals(clock.getString(R.string.today_check_in2), AppHost.toast());
    }

    @Test
    public void aSecondClockInTheSameDayIsRefused() throws Exception {
        ClockTodayActivity clock = openCalendar("13600000053", true);
        AppHost.tap(clock, R.id.tv_checkin);
        assertEquals(clock.getString(R.string.today_check_in2), AppHost.toast());

        // This second screen loads while its account has not yet clocked in, so its button still
        // offers clocking in.
        ClockTodayActivity stale = openCalendar("13600000054", false);
        // InfoSava now holds the second account's token, so this clocks that account in behind the
        // open screen's back.
        AppHost.api("checkSignIn", InfoSava.getInstance().getUserInfo().getToken(), "{}");
        // Clears the earlier toast, so the wait below can only match the reply to this tap.
        ShadowToast.reset();
        AppHost.tap(stale, R.id.tv_checkin);
        // The server refuses the second clock-in and its message arrives as a toast, while the
        // month's sum of sign-in days stays at 1.
        assertTrue(AppHost.waitFor(() -> "今日已打卡".equals(AppHost.toast())));
        assertEquals(1, log().get("sumSignInDays").getAsInt());
    }
}
