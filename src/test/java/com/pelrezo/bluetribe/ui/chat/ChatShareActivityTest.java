/*
 * Opens ChatShareActivity from Mine, waits until its ViewPager has posters, and compares the pages
 * with the server's getShare data. Each poster is a page paired with a dot in ll_tab_title. The
 * current dot is recognised by the drawable resource it was created from. Other tests rebuild the
 * screen, save a poster into DCIM, and share through both WeChat buttons while watching integral
 * rise.
 */
package com.pelrezo.bluetribe.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.adapter.PagerFragmentAdapter;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/**
 * The share posters, sharing a poster to WeChat and saving a poster, from Mine's share entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatShareActivityTest {

    /**
     * Read from the server's member record, so each read sees points awarded after a share.
     */
    private static int points() throws Exception {
        return AppHost.member().get("integral").getAsInt();
    }

    private static ChatShareActivity openPosters(String mobile) throws Exception {
        AppHost.server();
        MainActivity main = AppHost.startSignedIn(mobile);
        AppHost.tap(main, R.id.my_rb);
        AppHost.tap(main, R.id.iv_share);
        ChatShareActivity share = AppHost.openNext();
        ViewPager pager = share.findViewById(R.id.viewPager);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        return share;
    }

    private static boolean dotIsCurrent(ChatShareActivity share, int page) {
        ImageView dot = ((ViewGroup) share.findViewById(R.id.ll_tab_title)).getChildAt(page).findViewById(R.id.share_point);
        // A dot counts as current when its drawable was created from blue_point_uns.
        return shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.blue_point_uns;
    }

    @Test
    public void eachPosterIsAPageWithItsDotAndTheMembersFigures() throws Exception {
        ChatShareActivity share = openPosters("13500000021");
        // Fetched again with the member's token so that the pages can be checked against the same
        // data.
        JsonObject data = AppHost.api("getShare", InfoSava.getInstance().getUserInfo().getToken(), "{}").getAsJsonObject("data");
        JsonArray posters = data.getAsJsonArray("posterImages");
        ViewPager pager = share.findViewById(R.id.viewPager);
        assertEquals(posters.size(), pager.getAdapter().getCount());
        assertEquals(posters.size(), ((ViewGroup) share.findViewById(R.id.ll_tab_title)).getChildCount());
        assertTrue(dotIsCurrent(share, 0));

        for (int page = 0; page < posters.size(); page++) {
            // After each move the new page's dot must be current and dot 0 must no longer be,
            // except on page 0.
            pager.setCurrentItem(page);
            AppHost.settle();
            assertTrue(dotIsCurrent(share, page));
            assertTrue(page == 0 || !dotIsCurrent(share, 0));
            // The page's fragment comes from PagerFragmentAdapter.getItem, and its view must
            // already exist after settle.
            View shown = ((PagerFragmentAdapter) pager.getAdapter()).getItem(page).getView();
            List<String> texts = AppHost.visibleTexts(shown);
            JsonObject poster = posters.get(page).getAsJsonObject();
            // Type 1 shows the nickname with averageTopicsNum and memberNum, type 2 shows desc,
            // and any other type shows the nickname; every type has a QR image.
            if (poster.get("type").getAsInt() == 1) {
                assertTrue(texts.containsAll(List.of(data.get("nickname").getAsString(),
                        poster.get("averageTopicsNum").getAsString(), poster.get("memberNum").getAsString())));
            } else if (poster.get("type").getAsInt() == 2) {
                assertTrue(texts.contains(poster.get("desc").getAsString()));
            } else {
                assertTrue(texts.contains(data.get("nickname").getAsString()));
            }
            assertNotNull(((ImageView) shown.findViewById(R.id.iv_qr)).getDrawable());
        }
    }

    @Test
    public void thePostersComeBackWhenTheSystemRebuildsTheScreen() throws Exception {
        openPosters("13500000023");
        String nickname = AppHost.member().get("nickname").getAsString();
        ActivityController<ChatShareActivity> screen = AppHost.controller(ChatShareActivity.class);
        // After the rebuild the new instance must load the posters again, shown by the member's
        // nickname appearing.
        screen.recreate();
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(pager).contains(nickname)));
    }

    @Test
    public void savingAPosterWritesAJpegToTheGallery() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // DCIM/Camera is created beforehand, but the saved file is looked for directly under DCIM
        // with an upper-case .JPEG suffix.
        new File(dcim, "Camera").mkdirs();
        ChatShareActivity share = openPosters("13500000022");

        AppHost.tap(share, R.id.tv_save_pic);
        assertEquals("图片已保存到手机相册", AppHost.toast());
        File[] saved = dcim.listFiles((dir, name) -> name.endsWith(".JPEG"));
        assertEquals(1, saved.length);
        // The file must decode as a bitmap, not merely exist.
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
    }

    @Test
    public void bothShareButtonsHandThePosterToWeChatAndRaiseThePoints() throws Exception {
        // Enters through rl_share instead of iv_share, and repeats the wait for posters itself.
        AppHost.server();
        MainActivity main = AppHost.startSignedIn("13900000021");
        AppHost.tap(main, R.id.my_rb);
        AppHost.tap(main, R.id.rl_share);
        ChatShareActivity share = AppHost.openNext();
        ViewPager pager = share.findViewById(R.id.viewPager);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));

        // Each button must open WXEntryActivity and raise integral above the value read just
        // before its tap.
        for (int button : new int[]{R.id.tv_wx, R.id.tv_wx_mon}) {
            int before = points();
            AppHost.tap(share, button);
            assertEquals(WXEntryActivity.class, AppHost.openNext().getClass());
            assertTrue(AppHost.waitFor(() -> {
                // points() throws a checked exception, which the lambda cannot pass on, so a
                // failure counts as not yet raised.
                try {
                    return points() > before;
                } catch (Exception e) {
                    return false;
                }
            }));
        }
    }
}
