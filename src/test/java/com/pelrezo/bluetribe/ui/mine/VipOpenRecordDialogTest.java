/*
 * Opens the VIP purchase history from Mine's VIP card. A new member first sees the empty state;
 * after buyVip pays an order, the list shows exactly one row. That row's text must match the first
 * entry the vipHistory API returns. openRecords opens the VIP dialog, then the record dialog, and
 * finds the record dialog by its tv_nodata view.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The VIP purchase history, from the VIP dialog that Mine's VIP card opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOpenRecordDialogTest {

    private static Dialog openRecords(MainActivity main) {
        AppHost.tap(main, R.id.rl_vip);
        AppHost.tap(AppHost.dialogWith(R.id.tv_vip_opening_record).findViewById(R.id.tv_vip_opening_record));
        // tv_nodata is present in the record dialog whether or not it has rows, so it finds the
        // dialog in both states.
        return AppHost.dialogWith(R.id.tv_nodata);
    }

    @Test
    public void historyShowsNoRecordUntilAnOrderIsPaidThenItsRow() throws Exception {
        AppHost.server();
        MainActivity main = AppHost.startSignedIn("13500000014");
        // Switching to the Mine tab puts the VIP card on screen.
        AppHost.tap(main, R.id.my_rb);
        Dialog empty = openRecords(main);
        // The empty state shows only after the history has loaded.
        assertTrue(AppHost.waitFor(() -> empty.findViewById(R.id.no_data).isShown()));
        assertEquals(main.getString(R.string.no_record), AppHost.text(empty.findViewById(R.id.no_data), R.id.tv_nodata));
        AppHost.tap(empty.findViewById(R.id.iv_close));

        // Pays an order for this member so the history gets one entry.
        AppHost.buyVip(main, "13500000014");
        Dialog history = openRecords(main);
        RecyclerView list = history.findViewById(R.id.rv_list);
        // The list is waited for until it shows and holds exactly the one paid order.
        assertTrue(AppHost.waitFor(() -> list.isShown() && list.getChildCount() == 1));
        // The first entry of page 1, with up to 10 per page, is the order just paid.
        JsonObject paid = AppHost.api("vipHistory", InfoSava.getInstance().getUserInfo().getToken(),
                "{\"page\":1,\"limit\":10}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        View row = list.getChildAt(0);
        // The title is always the wx_pay label, not a field of the record.
        assertEquals(main.getString(R.string.wx_pay), AppHost.text(row, R.id.tv_title));
        assertEquals(paid.get("title").getAsString(), AppHost.text(row, R.id.tv_content));
        assertEquals(paid.get("vip_price").getAsString(), AppHost.text(row, R.id.tv_price));
        assertEquals(paid.get("pay_time").getAsString(), AppHost.text(row, R.id.tv_date));
    }
}
