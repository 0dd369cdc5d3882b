/*
 * Signs a member in to Main, opens the Mine tab and checks its labels against the member record
 * that AppHost.member() reads from the server. Today's figures show first; tapping the accumulated
 * label switches the title and every count to all_usage, and tapping the tab again brings back
 * today's figures. The second test re-creates Main and checks that the new instance's Mine page
 * still opens the VIP packages dialog.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My page and its usage stats, from Main's Mine tab, also once the system re-creates Main.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void mineShowsTheMemberAndTodaysAndAllUsageFromTheServer() throws Exception {
        AppHost.server();
        MainActivity main = AppHost.startSignedIn("13400000001");
        View mine = AppHost.mine(main);
        JsonObject member = AppHost.member();

        // The level shows with a "Level " prefix, and a member without VIP shows not_yet_opened.
        assertEquals(member.get("nickname").getAsString(), AppHost.text(mine, R.id.tv_nickname));
        assertEquals("Level " + member.get("level").getAsString(), AppHost.text(mine, R.id.tv_level));
        assertEquals(main.getString(R.string.not_yet_opened), AppHost.text(mine, R.id.tv_vip_content));
        // The launcher's start counted one launch today.
        assertEquals("1", member.getAsJsonObject("today_usage").get("launch_num").getAsString());
        assertEquals(main.getString(R.string.today_star_num), AppHost.text(mine, R.id.tv_star_num_title));
        // Counts show as the number, a space and a unit; today's single launch reads "1 次".
        assertEquals("1 次", AppHost.text(mine, R.id.tv_star_num));
        assertEquals(member.getAsJsonObject("today_usage").get("usage_duration").getAsString() + " 小时",
                AppHost.text(mine, R.id.tv_use_time));

        // One tap swaps all figures at once, so each all_usage field is checked along with its own
        // unit.
        AppHost.tap(mine.findViewById(R.id.tv_accumulated_usage));
        JsonObject all = member.getAsJsonObject("all_usage");
        assertEquals(main.getString(R.string.acc_star_num), AppHost.text(mine, R.id.tv_star_num_title));
        assertEquals(all.get("launch_num").getAsString() + " 次", AppHost.text(mine, R.id.tv_star_num));
        assertEquals(all.get("topic_num").getAsString() + " 个", AppHost.text(mine, R.id.tv_topic_num));
        assertEquals(all.get("answer_num").getAsString() + " 次", AppHost.text(mine, R.id.tv_stun_num));
        assertEquals(all.get("screen_num").getAsString() + " 次", AppHost.text(mine, R.id.tv_screen_num));

        // A re-tap of the tab reloads and returns to today's figures.
        AppHost.tap(main, R.id.my_rb);
        // settle lets the reload the tap starts finish before the title is checked.
        AppHost.settle();
        assertEquals(main.getString(R.string.today_star_num), AppHost.text(mine, R.id.tv_star_num_title));
    }

    @Test
    public void mineComesBackWithMainRecreatedAndItsVipCardOpensThePackages() throws Exception {
        AppHost.server();
        AppHost.mine(AppHost.startSignedIn("13400000012"));
        // As after a rotation, or the process's end while in the background.
        MainActivity again = AppHost.controller(MainActivity.class).recreate().get();
        AppHost.tap(AppHost.mine(again).findViewById(R.id.rl_vip));
        // The packages dialog is found by its by_order view.
        assertNotNull(AppHost.dialogWith(R.id.by_order));
    }
}
