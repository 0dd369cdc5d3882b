/*
 * Tests drive the splash screen under Robolectric: each opens it with the launcher intent and
 * advances the main looper two seconds to reach the first-launch privacy dialog. Consent is
 * checked in several ways: the "first" flag in sp_app, MyApp.packName, the Main intent's exact
 * flags, a device token in sp_ttit, and a launch count read back through getMemberInfo. The last
 * two are polled with AppHost.waitFor. The splash field is shared between firstLaunchDialog and
 * the tests, so one of them must set it before shadowOf(splash) is read. Cancel and back must
 * leave no stored flag and no started activity, and back must also leave no dialog.
 */
package com.pelrezo.bluetribe.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The launch (consent, then the route onward) and the agreement and policy links, from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Set by firstLaunchDialog or by a test's own AppHost.open; it always holds the most recently
     * opened splash, so a second firstLaunchDialog call replaces the first activity.
     */
    private Activity splash;

    @Before
    public void startServer() throws Exception {
        // Runs before every test through @Before, so each test starts after AppHost.server() has
        // been called.
        AppHost.server();
    }

    /**
     * The launcher's start, then the 2 s the splash waits: the privacy dialog of a first launch.
     */
    private Dialog firstLaunchDialog() throws Exception {
        splash = AppHost.open(AppHost.launcherIntent());
        // idleFor runs the main looper's tasks due within two seconds of virtual time; the dialog
        // is expected only after that wait, so the helper must idle at least this long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getLatestDialog returns the most recently shown dialog, so the next two assertions make
        // sure it exists and is still on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void consentInitialisesCountsTheLaunchAndOpensMainForAStoredUser() throws Exception {
        // The user is signed in before launch so that consent routes to Main; the returned user's
        // token is later used to query the launch count.
        UserInfoEntity.DataBean user = AppHost.signIn("13800000001");
        Dialog dialog = firstLaunchDialog();

        dialog.findViewById(R.id.tv_confirm).performClick();

        Context app = RuntimeEnvironment.getApplication();
        // getBoolean defaults to true when the key is absent, so this passes only if consent has
        // stored false.
        assertFalse(app.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getBoolean("first", true));
        assertEquals(app.getPackageName(), MyApp.packName);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exact equality: any extra flag on the Main intent fails the test, not only a missing
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(splash.isFinishing());
        // The push registration's device token and the launch count reach their stores.
        assertTrue(AppHost.waitFor(() -> !app.getSharedPreferences("sp_ttit", Context.MODE_PRIVATE)
                .getString("device_tokens", "").isEmpty()));
        assertTrue(AppHost.waitFor(() -> "1".equals(launchesToday(user.getToken()))));
    }

    @Test
    public void backDuringTheWaitClosesTheAppAndNothingFollows() throws Exception {
        splash = AppHost.open(AppHost.launcherIntent());
        // Back is pressed before the looper is idled, so the delayed step that follows must find
        // the splash finishing and do nothing.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cancelClosesTheAppAndTheDialogComesAgain() throws Exception {
        firstLaunchDialog().findViewById(R.id.tv_cancle).performClick();

        assertTrue(splash.isFinishing());
        // contains rather than getBoolean: cancel must not write the key at all, so the next
        // launch is again treated as the first.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("sp_app", Context.MODE_PRIVATE).contains("first"));
        // A second launch must show the dialog again; this call also reassigns splash to the new
        // activity.
        assertNotNull(firstLaunchDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void agreementLinksOpenWebActivityOnTheirUrl() throws Exception {
        TextView hint = firstLaunchDialog().findViewById(R.id.hint);
        // Every ClickableSpan over the whole hint text; the test expects exactly two, with the
        // first opening the agreement URL and the second the policy URL.
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] urls = {"https://www.app.example/index/userAgreement.html", "https://www.app.example/index/privacyPolicy.html"};
        for (int i = 0; i < links.length; i++) {
            // onClick is called directly instead of tapping, so only the span's own action is
            // tested, whatever the layout.
            links[i].onClick(hint);
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // The URL must travel in the "policies" extra.
            assertEquals(urls[i], web.getStringExtra("policies"));
            // Opening the intent for real checks that WebActivity loads that extra into its
            // R.id.wb WebView.
            WebActivity page = AppHost.open(web);
            assertEquals(urls[i], shadowOf((android.webkit.WebView) page.findViewById(R.id.wb)).getLastLoadedUrl());
        }
    }

    /**
     * Reads data.today_usage.launch_num from getMemberInfo as a string. Any exception, such as a
     * missing object or a failed call, gives null. The waitFor comparison with "1" then stays
     * false and polling continues instead of the test throwing.
     */
    private static String launchesToday(String token) {
        try {
            return AppHost.api("getMemberInfo", token, "{}").getAsJsonObject("data")
                    .getAsJsonObject("today_usage").get("launch_num").getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
