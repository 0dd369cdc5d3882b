/*
 * Opens push settings from Settings and checks that the checkbox, the state text and the
 * "push_set" boolean in the "sp_ttit" preferences stay in step. Push starts on; a tap on the box
 * turns it off, and a tap on the row turns it back on.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Push on/off, from Settings: the switch and its row toggle the stored choice.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSetActivityTest {

    @Test
    public void theSwitchAndItsRowTurnPushOffAndOnAndStoreIt() throws Exception {
        AppHost.server();
        AppHost.tap(AppHost.openSettings("13400000061"), R.id.rl_push_set);
        PushSetActivity push = AppHost.openNext();
        CheckBox box = push.findViewById(R.id.push_cb);
        TextView state = push.findViewById(R.id.tv_push_state);
        SharedPreferences sp = push.getSharedPreferences("sp_ttit", Context.MODE_PRIVATE);
        assertTrue(box.isChecked());
        assertEquals(push.getString(R.string.push_open), state.getText().toString());

        // Reading with a default of true proves that false was actually written, not merely
        // missing.
        AppHost.tap(box);
        assertEquals(push.getString(R.string.push_close), state.getText().toString());
        assertFalse(sp.getBoolean("push_set", true));

        // The row toggles the same choice as the box; reading with a default of false proves that
        // true was stored.
        AppHost.tap(push, R.id.ll_set_push);
        assertTrue(box.isChecked());
        assertEquals(push.getString(R.string.push_open), state.getText().toString());
        assertTrue(sp.getBoolean("push_set", false));
    }
}
