/*
 * Accepts the invitation, then fetches getCefrTransitionalPage with the same token and compares
 * each intro text view with the reply's en_title, en_desc, content and cn_title. It also checks
 * the image list's size against the reply's img array. Tapping start must finish the intro and
 * open LevelTestActivity at 1/10, with the server reporting is_testing as 1.
 */
package com.pelrezo.bluetribe.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The level test's intro page, reached through Home's invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTestFirstActivityTest {

    @Test
    public void introShowsTheServersPageAndStartsTheTestWithTheCount() throws Exception {
        AppHost.server();
        LevelTestFirstActivity intro = AppHost.acceptLevelTest("13600000031");
        String token = InfoSava.getInstance().getUserInfo().getToken();
        JsonObject page = AppHost.api("getCefrTransitionalPage", token, "{}").getAsJsonObject("data");
        RecyclerView images = intro.findViewById(R.id.recyclerview);
        // The image list fills after the intro loads its page, so the count is polled before any
        // comparison.
        assertTrue(AppHost.waitFor(() -> images.getAdapter().getItemCount() > 0));

        assertEquals(page.get("en_title").getAsString(), AppHost.text(intro, R.id.tv_cefr_levels));
        assertEquals(page.get("en_desc").getAsString(), AppHost.text(intro, R.id.tv_cefr_levels_hit));
        assertEquals(page.get("content").getAsString(), AppHost.text(intro, R.id.tv_cefr_levels_hit2));
        assertEquals(page.get("cn_title").getAsString(), AppHost.text(intro, R.id.tv_title));
        // One adapter item for each entry of the reply's img array.
        assertEquals(page.getAsJsonArray("img").size(), images.getAdapter().getItemCount());

        AppHost.tap(intro, R.id.tv_star);
        // The intro finishes on start, so it is gone from the back stack.
        assertTrue(intro.isFinishing());
        LevelTestActivity test = AppHost.openNext();
        assertTrue(AppHost.waitFor(() -> "1/10".equals(
                ((TextView) test.findViewById(R.id.tv_right)).getText().toString())));
        assertEquals(1, AppHost.api("getContinuousCheckInAndRank", token, "{}")
                .getAsJsonObject("data").get("is_testing").getAsInt());
    }
}
