/*
 * Pays for VIP from Main's "my" tab, going through the order and the WeChat option of the pay
 * dialog, then reads WXPayEntryActivity's status and price. WXAPIFactory.answerPaidForTest
 * switches WeChat's answer between unpaid and paid, and @After switches it back. Each attempt must
 * leave one more pending order on AppServer. Even a paid answer must leave the user with isVip 0.
 */
package com.pelrezo.bluetribe.wxapi;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying with WeChat Pay through Main's VIP dialog: api/toPay, WeChat, its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @After
    public void weChatLeavesUnpaidAgain() {
        // @After runs even when the test fails, so a paid answer never carries over into later
        // tests.
        WXAPIFactory.answerPaidForTest(false);
    }

    private static String status(WXPayEntryActivity result) {
        return ((TextView) result.findViewById(R.id.tv_zf_status)).getText().toString();
    }

    @Test
    public void weChatPayShowsItsAnswerWithThePriceWhileTheOrderStaysUnpaid() throws Exception {
        AppServer server = AppHost.server();
        MainActivity main = AppHost.startSignedIn("13900000011");
        AppHost.tap(main, R.id.my_rb);
        AppHost.tap(main, R.id.rl_vip);
        AppHost.tap(AppHost.dialogWith(R.id.by_order).findViewById(R.id.by_order));
        // The price is read from the WeChat pay dialog before confirming and must match the result
        // screen.
        String price = ((TextView) AppHost.dialogWith(R.id.rb_wx).findViewById(R.id.tv_price)).getText().toString();
        AppHost.tap(AppHost.dialogWith(R.id.rb_wx).findViewById(R.id.tv_sure));
        WXPayEntryActivity cancelled = AppHost.openNext();

        assertEquals(main.getString(R.string.pay_cancel), status(cancelled));
        assertEquals(price, ((TextView) cancelled.findViewById(R.id.tv_zf_price)).getText().toString());
        // A cancelled payment still leaves its order pending.
        assertEquals(1, server.pendingOrders("13900000011").size());

        WXAPIFactory.answerPaidForTest(true);
        // Main's "my" tab is still shown, so rl_vip can be tapped again without switching tabs.
        AppHost.tap(main.findViewById(R.id.rl_vip));
        AppHost.tap(AppHost.dialogWith(R.id.by_order).findViewById(R.id.by_order));
        AppHost.tap(AppHost.dialogWith(R.id.rb_wx).findViewById(R.id.tv_sure));
        assertEquals("支付成功", status(AppHost.openNext()));
        // The second order joins the first; a paid answer from WeChat does not clear either one.
        assertEquals(2, server.pendingOrders("13900000011").size());
        // isVip stays 0 even after the paid answer.
        assertEquals(0, AppHost.api("isVipUser", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").get("isVip").getAsInt());
    }
}
