/*
 * Drives the Settings screen against the server that @Before starts for each test; the field keeps
 * it so a test can change the offered version. Most tests open Settings directly with
 * openSettings; the version test goes through Main's Mine row because the forced-update close acts
 * on Main. Because the version is fetched when Settings opens, a test that changes the offer
 * finishes Settings and reopens it, then settles before tapping the version row.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Opening settings, clearing the cache, checking for updates by hand, the agreement and privacy
 * pages, logging out and the contact row, from Mine's settings entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
    }

    @Test
    public void settingsShowTheCacheAndVersionAndClearingEmptiesTheCache() throws Exception {
        // A 4096-byte file in the app's cache ensures the size label cannot read 0K before the
        // clear.
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = AppHost.openSettings("13400000041");

        assertEquals("V1.0.0", AppHost.text(settings, R.id.tv_version));
        assertNotEquals("0K", AppHost.text(settings, R.id.tv_cache));

        // Clearing toasts, deletes the file and refreshes the label to 0K.
        AppHost.tap(settings, R.id.rl_clean);
        assertEquals(settings.getString(R.string.cache_clear), AppHost.toast());
        assertFalse(cached.exists());
        assertEquals("0K", AppHost.text(settings, R.id.tv_cache));
    }

    @Test
    public void theVersionRowSaysCurrentUntilANewerVersionAndDecliningAForcedOneClosesTheApp() throws Exception {
        MainActivity main = AppHost.startSignedIn("13400000042");
        AppHost.tap(AppHost.mine(main).findViewById(R.id.rl_set));
        SettingActivity settings = AppHost.openNext();
        // Settling lets the version fetch that starts on opening finish before the row is tapped.
        AppHost.settle();
        AppHost.tap(settings, R.id.rl_version);
        assertEquals(settings.getString(R.string.current_new_version), AppHost.toast());
        assertNull(AppHost.dialogWith(R.id.tv_update));

        // 1.0.1 is newer than the app's 1.0.0; the already-open screen has the old result, so it
        // is finished and a fresh one is opened.
        server.offerVersion("1.0.1", 2);
        settings.finish();
        AppHost.tap(main.findViewById(R.id.rl_set));
        SettingActivity again = AppHost.openNext();
        AppHost.settle();
        AppHost.tap(again, R.id.rl_version);
        Dialog update = AppHost.dialogWith(R.id.tv_update);
        assertTrue(AppHost.text(update, R.id.tv_msg).startsWith("1、全新UI设计"));

        // Close asks the system to clear Main's task down to Main and hand it the quit; Main ends.
        AppHost.tap(update.findViewById(R.id.iv_close));
        // Robolectric only records started activities, so the intent is read here and then
        // delivered to Main's controller by hand.
        Intent quit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), quit.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, quit.getFlags());
        // Main receives the quit through onNewIntent and finishes.
        AppHost.controller(MainActivity.class).newIntent(quit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementAndPrivacyRowsOpenTheSitesPages() throws Exception {
        SettingActivity settings = AppHost.openSettings("13400000043");
        // Rows and URLs are paired by index.
        int[] rows = {R.id.rl_user_agreement, R.id.rl_privacy_policy};
        String[] urls = {"https://www.app-site.example/index/userAgreement.html",
                "https://www.app-site.example/index/privacyPolicy.html"};
        for (int i = 0; i < rows.length; i++) {
            AppHost.tap(settings, rows[i]);
            WebActivity page = AppHost.openNext();
            // The shadow WebView records the URL last passed to it, which is the page the row
            // opened.
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.wb)).getLastLoadedUrl());
        }
    }

    @Test
    public void logoutClearsTheUserFirstAndOpensLoginInAFreshTask() throws Exception {
        SettingActivity settings = AppHost.openSettings("13400000044");
        AppHost.tap(settings, R.id.tv_exit);
        // Cancel closes the dialog and leaves the token in place.
        AppHost.tap(AppHost.dialogWith(R.id.tv_logout).findViewById(R.id.tv_cancle));
        assertNull(AppHost.dialogWith(R.id.tv_logout));
        assertTrue(InfoSava.getInstance().hasToken());

        AppHost.tap(settings, R.id.tv_exit);
        AppHost.dialogWith(R.id.tv_logout).findViewById(R.id.tv_logout).performClick();
        // The token is gone as soon as the click returns, before Login has started.
        assertFalse(InfoSava.getInstance().hasToken());
        // The Login start is recorded only after a wait; NEW_TASK with CLEAR_TASK empties the old
        // task, so Back cannot return to the signed-in screens.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void theVersionCheckComparesTheVersionsPartByPart() throws Exception {
        // Compared part by part, 0.10.1 loses to 1.0.0 at the first part (0 < 1), so no update is
        // offered.
        server.offerVersion("0.10.1", 1);
        SettingActivity settings = AppHost.openSettings("13400000045");
        AppHost.settle();
        AppHost.tap(settings, R.id.rl_version);
        assertEquals(settings.getString(R.string.current_new_version), AppHost.toast());
        assertNull(AppHost.dialogWith(R.id.tv_update));

        // 1.1 against 1.0.0: the first parts tie at 1, then 1 > 0, so it is newer even though it
        // has fewer parts.
        server.offerVersion("1.1", 1);
        settings.finish();
        // Settings sits over Main here, so the settings row is tapped on Main to reopen the screen
        // with the new offer.
        AppHost.tap(AppHost.controller(MainActivity.class).get().findViewById(R.id.rl_set));
        SettingActivity again = AppHost.openNext();
        AppHost.settle();
        AppHost.tap(again, R.id.rl_version);
        assertTrue(AppHost.text(AppHost.dialogWith(R.id.tv_update), R.id.tv_msg).startsWith("1、全新UI设计"));
    }

    @Test
    public void theContactRowOffersToCallTheServiceNumber() throws Exception {
        SettingActivity settings = AppHost.openSettings("13400000046");
        AppHost.tap(settings, R.id.rl_call_me);
        Dialog call = AppHost.dialogWith(R.id.tv_title2);
        // The title is the call_number string formatted with the service number.
        assertEquals(settings.getString(R.string.call_number, "12345678900"), AppHost.text(call, R.id.tv_title));
    }
}
