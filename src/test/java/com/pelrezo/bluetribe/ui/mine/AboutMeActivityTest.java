/*
 * Opens About us from Settings and checks the version line and that the text shown equals the
 * content from the getAboutUs API.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * About us, from Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {

    @Test
    public void aboutUsShowsTheVersionAndTheServersText() throws Exception {
        AppHost.server();
        AppHost.tap(AppHost.openSettings("13400000051"), R.id.rl_about_me);
        AboutMeActivity about = AppHost.openNext();
        // The expected text is fetched from the same API, so the test does not hard-code it.
        String content = AppHost.api("getAboutUs", null, "{}").getAsJsonObject("data").get("content").getAsString();

        // The version line is the current_version string followed by "V1.0.0".
        assertEquals(about.getString(R.string.current_version) + "V1.0.0",
                ((TextView) about.findViewById(R.id.tv_versername)).getText().toString());
        TextView text = about.findViewById(R.id.tv_hit);
        // The text arrives after the screen opens, so the test waits for it.
        assertTrue(AppHost.waitFor(() -> content.equals(text.getText().toString())));
    }
}
