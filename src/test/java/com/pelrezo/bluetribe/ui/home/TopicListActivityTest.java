/*
 * Robolectric tests of the ranking screen opened from Home's rank card, for an account that
 * clocked in today through the API. The tests check the weekly and monthly lists, and the header
 * with the member's points, rank and name, against getUserRankList. They cover switching months,
 * rebuilding the screen, the points rules dialog and the weekly points log. ranks holds the
 * current screen, and is replaced after a rebuild so that the header helpers read the new
 * instance.
 */
package com.pelrezo.bluetribe.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

/**
 * The weekly ranking, the monthly ranking (this month or last), the points rules and my points
 * log, from Home's rank card, for a member who clocked in today.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicListActivityTest {

    /**
     * Set by openRanks and reassigned after a recreate. header() and assertHeaderShows read from
     * it.
     */
    private TopicListActivity ranks;

    @Before
    public void startServer() throws Exception {
        AppHost.server();
    }

    /** Clocks in through the server, then Home's rank card: the ranking screen. */
    private void openRanks(String mobile) throws Exception {
        // Clocking in before the screen opens gives the account its points for this week. The
        // tests below expect 10.
        AppHost.api("checkSignIn", AppHost.signIn(mobile).getToken(), "{}");
        MainActivity main = AppHost.startSignedIn(mobile);
        AppHost.tap(main, R.id.rl_topic);
        // openNext returns the ranking activity started by the tap, and settle lets its first
        // requests finish.
        ranks = AppHost.openNext();
        AppHost.settle();
    }

    private String header(int id) {
        return ((TextView) ranks.findViewById(id)).getText().toString();
    }

    /**
     * The body picks the ranking: type 1 is this week, and type 2 is a month, named by year and
     * month.
     */
    private static JsonObject rankList(String body) throws Exception {
        return AppHost.api("getUserRankList", InfoSava.getInstance().getUserInfo().getToken(), body)
                .getAsJsonObject("data");
    }

    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.rv_list);
    }

    /** Once the requests in flight are back, the header shows the member's own rank of this answer. */
    private void assertHeaderShows(JsonObject ranking) {
        // The header shows the sort position when it is above 0, and otherwise the not-ranked
        // text. For example, sort 0 shows not_rank_list. settle runs first so that replies still
        // in flight cannot overwrite the header after the match.
        AppHost.settle();
        JsonObject me = ranking.getAsJsonObject("userRank");
        int sort = me.get("sort").getAsInt();
        assertTrue(AppHost.waitFor(() -> me.get("userIntegral").getAsString().equals(header(R.id.tv_integral))
                && (sort > 0 ? String.valueOf(sort) : ranks.getString(R.string.not_rank_list)).equals(header(R.id.tv_use_state))));
        assertEquals(me.get("nickname").getAsString(), header(R.id.tv_use_name));
    }

    @Test
    public void weeklyRankingShowsTheServersRowsAndMyRank() throws Exception {
        openRanks("13600000061");
        JsonObject week = rankList("{\"type\":1}");
        // The single clock-in is worth 10 points in this week's ranking.
        assertEquals("10", week.getAsJsonObject("userRank").get("userIntegral").getAsString());
        assertHeaderShows(week);

        RecyclerView list = rows(ranks.weekFragment);
        assertEquals(week.getAsJsonArray("list").size(), list.getAdapter().getItemCount());
        JsonObject top = week.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(top.get("nickname").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(top.get("integralNum").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv_invita_num)).getText().toString());

        // Back on the screen, the pager is rebuilt and its new week page shows the ranking again.
        TopicListWeekFragment before = ranks.weekFragment;
        AppHost.leaveAndReturn(ranks);
        assertNotSame(before, ranks.weekFragment);
        // The new week page refills to the same row count as before the screen was left.
        assertTrue(AppHost.waitFor(() -> rows(ranks.weekFragment).getAdapter().getItemCount() == list.getAdapter().getItemCount()));
        assertHeaderShows(week);
    }

    @Test
    public void theRankingComesBackWhenTheSystemRebuildsTheScreen() throws Exception {
        openRanks("13600000093");
        // recreate swaps in a new activity, so the controller is asked again for the instance that
        // now holds the views.
        AppHost.controller(TopicListActivity.class).recreate();
        ranks = AppHost.controller(TopicListActivity.class).get();
        assertHeaderShows(rankList("{\"type\":1}"));
    }

    @Test
    public void monthlyRankingShowsThisMonthOrLastMonth() throws Exception {
        openRanks("13600000062");
        // minusMonths also handles January, giving December of the previous year.
        YearMonth now = YearMonth.now(), last = now.minusMonths(1);
        AppHost.tap(ranks, R.id.tv_month_rank);
        JsonObject thisMonth = rankList("{\"type\":2,\"year\":" + now.getYear() + ",\"month\":" + now.getMonthValue() + "}");
        assertHeaderShows(thisMonth);
        assertEquals(thisMonth.getAsJsonArray("list").size(), rows(ranks.monthFragment).getAdapter().getItemCount());

        AppHost.tap(ranks, R.id.tv_last_month);
        JsonObject lastMonth = rankList("{\"type\":2,\"year\":" + last.getYear() + ",\"month\":" + last.getMonthValue() + "}");
        // The clock-in happened this month, so last month's ranking shows 0 points for the member.
        assertEquals("0", lastMonth.getAsJsonObject("userRank").get("userIntegral").getAsString());
        assertHeaderShows(lastMonth);

        // tv_month switches back to this month, whose header and rows must come back.
        AppHost.tap(ranks, R.id.tv_month);
        assertHeaderShows(thisMonth);
        // Last month's empty list left no "no data" layer over this month's rows.
        assertEquals(View.GONE, ranks.monthFragment.getView().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void pointsRulesShowTheSameTitleAndRowsOnEveryOpen() throws Exception {
        openRanks("13600000063");
        int rules = AppHost.api("getRankingRules", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").getAsJsonArray("list").size();

        // Opening the rules twice checks that the title and row count are the same each time and
        // that rows do not add up. The dialog shows one row fewer than the server's list.
        for (int open = 0; open < 2; open++) {
            AppHost.tap(ranks, R.id.tv_rules);
            Dialog dialog = AppHost.dialogWith(R.id.recyclerview);
            assertEquals("积分规则", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(rules - 1, ((RecyclerView) dialog.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
            // Tapping the dialog's content area closes it.
            AppHost.tap(dialog.findViewById(R.id.ll_content));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void myPointsLogShowsThisWeeksPointsButNotLastMonths() throws Exception {
        openRanks("13600000064");
        // The first activity_log entry of this week's own rank holds the text of the clock-in's
        // points line.
        JsonObject log = rankList("{\"type\":1}").getAsJsonObject("userRank").getAsJsonArray("activity_log")
                .get(0).getAsJsonObject();

        AppHost.tap(ranks, R.id.tv_my_activation);
        Dialog points = AppHost.dialogWith(R.id.tv_week_activity_level);
        assertEquals(ranks.getString(R.string.week_activity_level), ((TextView) points.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("10", ((TextView) points.findViewById(R.id.tv_week_activity_level)).getText().toString());
        RecyclerView entries = points.findViewById(R.id.rv_list);
        assertEquals(1, entries.getAdapter().getItemCount());
        assertEquals(log.get("content").getAsString(), ((TextView) entries.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The week's points level is 10, and the one entry shows its points with a plus sign.
        assertEquals("+10", ((TextView) entries.getChildAt(0).findViewById(R.id.tv_activity)).getText().toString());
        points.dismiss();
        // The points dialog is closed and settled, so the dialogWith checks below only see dialogs
        // opened after this.
        AppHost.settle();

        AppHost.tap(ranks, R.id.tv_month_rank);
        AppHost.tap(ranks, R.id.tv_last_month);
        AppHost.tap(ranks, R.id.tv_my_activation);
        // Last month's view has no points log to open, while this month's view opens it again.
        assertNull(AppHost.dialogWith(R.id.tv_week_activity_level));
        AppHost.tap(ranks, R.id.tv_month);
        AppHost.tap(ranks, R.id.tv_my_activation);
        assertNotNull(AppHost.dialogWith(R.id.tv_week_activity_level));
    }
}
