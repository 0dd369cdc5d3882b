/*
 * Starts MainActivity signed in, moves to Mine and opens the VIP dialog from rl_vip. It then
 * compares the dialog and Mine's card with the server's getVipPackage list and member record.
 * Payment goes through PayTask, whose answer is switched with answerPaidForTest and reset after
 * every test. Orders are seen through server.pendingOrders and become paid only through
 * server.markOrderPaid.
 */
package com.pelrezo.bluetribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The VIP purchase dialog that Main owns (from Mine's VIP card), paying with Alipay and the VIP
 * status on Mine's card.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVipTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
    }

    /**
     * Set through a static method, so a paid answer would outlive its test unless it is reset
     * here, even when the test fails.
     */
    @After
    public void alipayLeavesUnpaidAgain() {
        PayTask.answerPaidForTest(false);
    }

    /**
     * Found through the activity, which reaches Mine's view; this works only once Mine has been
     * shown.
     */
    private static String vipCard(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_vip_content)).getText().toString();
    }

    private static String vipEndTime() throws Exception {
        return AppHost.member().get("vip_end_time").getAsString();
    }

    @Test
    public void theVipDialogShowsEveryPackageChoosesTheSecondAndLinksTheAgreement() throws Exception {
        MainActivity main = AppHost.startSignedIn("13500000011");
        AppHost.tap(main, R.id.my_rb);
        AppHost.tap(main, R.id.rl_vip);
        Dialog vip = AppHost.dialogWith(R.id.by_order);
        List<String> texts = AppHost.visibleTexts(vip);
        // No token is passed for this call; every package's four fields must each appear somewhere
        // among the dialog's visible texts.
        JsonArray packages = AppHost.api("getVipPackage", null, "{}").getAsJsonObject("data").getAsJsonArray("list");
        for (JsonElement p : packages) {
            for (String field : new String[]{"desc", "vip_name", "vip_price_ios", "vip_price"}) {
                assertTrue(field, texts.contains(p.getAsJsonObject().get(field).getAsString()));
            }
        }
        // The second package is selected on opening. The total shows its vip_price_ios, not
        // vip_price, after a ¥ sign.
        String second = packages.get(1).getAsJsonObject().get("vip_price_ios").getAsString();
        assertEquals("¥" + second, AppHost.text(vip, R.id.tv_all_price));

        TextView agreement = vip.findViewById(R.id.tv_open_pri);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        WebActivity web = AppHost.openNext();
        assertEquals("https://www.app.example/index/userAgreement.html", web.getIntent().getStringExtra("policies"));

        JsonObject first = packages.get(0).getAsJsonObject();
        // Tapping the first row must move the total to its price, and by_order must then carry
        // that package's price and name into the pay dialog.
        AppHost.tap(((RecyclerView) vip.findViewById(R.id.recycler_vip)).getChildAt(0));
        assertEquals("¥" + first.get("vip_price_ios").getAsString(), AppHost.text(vip, R.id.tv_all_price));
        AppHost.tap(vip.findViewById(R.id.by_order));
        Dialog pay = AppHost.dialogWith(R.id.rb_wx);
        assertEquals("¥" + first.get("vip_price_ios").getAsString(), AppHost.text(pay, R.id.tv_price));
        assertEquals(first.get("vip_name").getAsString(), AppHost.text(pay, R.id.tv_price_hit));
        // Opening the pay dialog creates no order; one appears only when payment is confirmed.
        assertTrue(server.pendingOrders("13500000011").isEmpty());
    }

    /**
     * Buys the default package with Alipay (rb_zfb). Mine must already be shown so that rl_vip can
     * be found.
     */
    private static void payWithAlipay(MainActivity main) {
        AppHost.tap(main, R.id.rl_vip);
        AppHost.tap(AppHost.dialogWith(R.id.by_order).findViewById(R.id.by_order));
        Dialog pay = AppHost.dialogWith(R.id.rb_zfb);
        AppHost.tap(pay.findViewById(R.id.rb_zfb));
        AppHost.tap(pay.findViewById(R.id.tv_sure));
    }

    @Test
    public void alipayLeftUnpaidShowsPayCancelAndAPaidAnswerOnlyRefreshesTheProfile() throws Exception {
        MainActivity main = AppHost.startSignedIn("13500000012");
        AppHost.tap(main, R.id.my_rb);

        payWithAlipay(main);
        // Under the default unpaid answer, a dialog titled pay_cancel appears, yet one pending
        // order is still left on the server.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.tv_btn) != null));
        Dialog cancelled = AppHost.dialogWith(R.id.tv_btn);
        assertEquals(main.getString(R.string.pay_cancel), AppHost.text(cancelled, R.id.tv_title));
        AppHost.tap(cancelled.findViewById(R.id.tv_btn));
        List<String> orders = server.pendingOrders("13500000012");
        assertEquals(1, orders.size());

        // The server learns of a payment only by its own test call; the app's paid answer refreshes Mine.
        server.markOrderPaid(orders.get(0));
        // Worked out after markOrderPaid, from the vip_end_time the server now reports, so it is
        // the text the card must show.
        String bought = main.getString(R.string.vip_end_time, vipEndTime());
        PayTask.answerPaidForTest(true);
        payWithAlipay(main);
        assertTrue(AppHost.waitFor(() -> vipCard(main).equals(bought)));
        // A paid answer brings no pay_cancel dialog; the only visible effect is that the card
        // refreshes.
        assertNull(AppHost.dialogWith(R.id.tv_btn));
        assertEquals(1, server.pendingOrders("13500000012").size());
    }

    @Test
    public void mineShowsNotYetOpenedUntilVipIsBoughtThenItsEndTime() throws Exception {
        MainActivity main = AppHost.startSignedIn("13500000013");
        AppHost.tap(main, R.id.my_rb);
        assertEquals(main.getString(R.string.not_yet_opened), vipCard(main));

        // Mine is tapped again after buying because re-tapping the shown tab reloads it, and the
        // card changes only then.
        AppHost.buyVip(main, "13500000013");
        AppHost.tap(main, R.id.my_rb);
        assertTrue(AppHost.waitFor(() -> !vipCard(main).equals(main.getString(R.string.not_yet_opened))));
        assertEquals(main.getString(R.string.vip_end_time, vipEndTime()), vipCard(main));
    }
}
