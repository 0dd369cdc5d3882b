package com.pelrezo.bluetribe.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs I1 (the share posters) and I2 (share a poster to WeChat), from Mine's share entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatShareActivityTest {

    private static int points() throws Exception {
        return AppHost.api("getMemberInfo", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").get("integral").getAsInt();
    }

    @Test
    public void bothShareButtonsHandThePosterToWeChatAndRaiseThePoints() throws Exception {
        AppHost.server();
        MainActivity main = AppHost.startSignedIn("13900000021");
        AppHost.tap(main, R.id.my_rb);
        AppHost.tap(main, R.id.rl_share);
        ChatShareActivity share = AppHost.openNext();
        ViewPager pager = share.findViewById(R.id.viewPager);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));

        for (int button : new int[]{R.id.tv_wx, R.id.tv_wx_mon}) {
            int before = points();
            AppHost.tap(share, button);
            assertEquals(WXEntryActivity.class, AppHost.openNext().getClass());
            assertTrue(AppHost.waitFor(() -> {
                try {
                    return points() > before;
                } catch (Exception e) {
                    return false;
                }
            }));
        }
    }
}
