/*
 * Robolectric tests of Home: the streak and rank card, the level-test invitation shown on resume,
 * the banner, and the VIP gate in front of the AI tools, topic chat and level test. Each test uses
 * its own account against the local test server. It compares the screen with direct API reads made
 * using whichever token InfoSava holds. VIP tests buy VIP through AppHost first and then return to
 * the Home tab. Non-VIP tests check that every gated entry only opens the VIP prompt and the
 * package dialog, without starting an activity or changing the server's VIP flag.
 */
package com.pelrezo.bluetribe.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jaygoo.widget.RangeSeekBar;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.test.LevelTestFirstActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.stx.xhb.androidx.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

/**
 * The streak, rank and level-test invitation, the banner and accepting the invitation on Home,
 * and the VIP gate of the topic chat, the AI tools and the level test.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void startServer() throws Exception {
        AppHost.server();
    }

    /**
     * Reads the streak, the rank and the is_testing flag for the account currently signed in.
     */
    private static JsonObject home() throws Exception {
        return AppHost.api("getContinuousCheckInAndRank", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data");
    }

    /**
     * Counts invitations still on screen, recognised by their tv_start button. getShownDialogs
     * also keeps dialogs that were closed, so isShowing filters those out.
     */
    private static int invitations() {
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_start) != null) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void homeShowsTheStreakAndRankAndInvitesAnUntestedUserOnEveryResume() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000001");
        // A new account has not taken the level test, so the first resume opens one invitation.
        assertTrue(AppHost.waitFor(() -> invitations() == 1));
        assertEquals(0, home().get("is_testing").getAsInt());
        assertEquals("0", AppHost.text(main, R.id.tv_clock_today));
        assertEquals(home().get("userRank").getAsString(), AppHost.text(main, R.id.tv_topic_num));
        Dialog invitation = AppHost.dialogWith(R.id.tv_start);
        // Back is ignored by the invitation: it stays open and the count stays at 1.
        invitation.onBackPressed();
        assertTrue(invitation.isShowing());
        assertEquals(1, invitations());

        // Clocks in through the API, so the next resume has a streak of 1 to load instead of 0.
        AppHost.api("checkSignIn", InfoSava.getInstance().getUserInfo().getToken(), "{}");
        // Returning resumes Home, which opens another invitation over the first one (2 showing)
        // and reloads the streak and rank.
        AppHost.leaveAndReturn(main);
        assertTrue(AppHost.waitFor(() -> invitations() == 2));
        assertEquals("1", AppHost.text(main, R.id.tv_clock_today));
        assertEquals(home().get("userRank").getAsString(), AppHost.text(main, R.id.tv_topic_num));
    }

    @Test
    public void acceptingTheInvitationOpensTheTestIntroWithTheChosenCount() throws Exception {
        AppHost.startSignedIn("13600000002");
        Dialog invitation = AppHost.dialogWith(R.id.tv_start);
        // The count starts at 10 and each plus adds 10, so two taps give 30.
        AppHost.tap(invitation.findViewById(R.id.ll_plus));
        AppHost.tap(invitation.findViewById(R.id.ll_plus));
        assertEquals("30", ((TextView) invitation.findViewById(R.id.tv_test_num)).getText().toString());

        AppHost.tap(invitation.findViewById(R.id.tv_start));

        assertFalse(invitation.isShowing());
        // Starting the test closes the invitation and opens the test intro with the count as a
        // string extra. The server's is_testing stays 0, because only the intro has opened.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LevelTestFirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30", next.getStringExtra("question_number"));
        assertEquals(0, home().get("is_testing").getAsInt());
    }

    @Test
    public void bannerShowsTheServersImagesAndTurnsByItself() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000003");
        int images = AppHost.api("banner", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").getAsJsonArray("list").size();

        // The XBanner's first child is the ViewPager that holds one page per image from the
        // server.
        ViewPager pages = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        assertTrue(images > 1);
        assertEquals(images, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // Advancing the main looper by five seconds lets the banner's auto-play move one page,
        // from 0 to 1. This needs at least two images, which the assertion above checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pages.getCurrentItem());
    }

    /**
     * AppHost.api throws the checked IOException, so the call is wrapped here to make it usable
     * inside the lambdas given to waitFor below.
     */
    private static JsonObject savedTools() {
        try {
            return AppHost.api("getToolsInfo", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                    .getAsJsonObject("data").getAsJsonArray("tools").get(0).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    @Config(qualifiers = "w393dp-h852dp-xhdpi")
    public void aVipUsersToolChangesReachTheServer() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000004");
        // buyVip makes the account VIP, and tapping home_rb brings the Home tab back before the
        // tools are opened.
        AppHost.buyVip(main, "13600000004");
        AppHost.tap(main, R.id.home_rb);
        AppHost.tap(main, R.id.iv_gj);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.rv_ysxz) != null));
        Dialog tools = AppHost.dialogWith(R.id.rv_ysxz);
        // Before any change, the speed label reads moderate.
        assertEquals(main.getString(R.string.moderate), ((TextView) tools.findViewById(R.id.tv_yskm)).getText().toString());

        RecyclerView voices = tools.findViewById(R.id.rv_ysxz);
        // Picking the third voice is first saved locally, as default_voice in the sp_ttit
        // preferences.
        AppHost.tap(voices.getChildAt(2));
        assertTrue(AppHost.waitFor(() -> "henry".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("sp_ttit", Context.MODE_PRIVATE).getString("default_voice", ""))));
        RangeSeekBar speed = tools.findViewById(R.id.rb_yskm);
        // A down and up touch at the seek bar's right edge moves the speed to its top step,
        // turning the label to fast. The fixed screen qualifier gives the bar a real width to
        // touch.
        float end = speed.getWidth() - 1;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            speed.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, end, speed.getHeight() / 2f, 0));
        }
        assertEquals(main.getString(R.string.fast), ((TextView) tools.findViewById(R.id.tv_yskm)).getText().toString());

        // The server ends with speed 5 and voice_id 3, the third voice picked above, and reads
        // lexical_difficulty 3.
        assertTrue(AppHost.waitFor(() -> savedTools().get("speed_of_speech").getAsInt() == 5));
        assertEquals(3, savedTools().get("voice_id").getAsInt());
        assertEquals(3, savedTools().get("lexical_difficulty").getAsInt());
    }

    @Test
    public void aVipUsersToolsOpenBeforeTheToolSettingsHaveCome() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000091");
        AppHost.buyVip(main, "13600000091");
        AppHost.tap(main, R.id.home_rb);
        // As while the tool settings' reply is on its way, or after that request failed.
        ReflectionHelpers.setField(ReflectionHelpers.getField(main, "homeFragment"), "toolsData", null);
        AppHost.tap(main, R.id.iv_gj);
        // The tools dialog still opens with toolsData cleared.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.rv_ysxz) != null));
    }

    @Test
    public void homeComesBackWhenTheSystemRebuildsMainAndStillOffersVip() throws Exception {
        AppHost.startSignedIn("13600000092");
        // recreate rebuilds MainActivity the way the system does. screen.get() then returns the
        // new instance, and settle lets its restored fragments load.
        ActivityController<MainActivity> screen = AppHost.controller(MainActivity.class);
        screen.recreate();
        MainActivity main = screen.get();
        AppHost.settle();
        // After the rebuild, starting the test as a non-VIP still opens the VIP prompt, and
        // tapping open-now still opens the by_order package dialog.
        AppHost.tap(main, R.id.rl_practice_mode);
        AppHost.tap(main, R.id.tv_start_test);
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.iv_open_now) != null));
        AppHost.tap(AppHost.dialogWith(R.id.iv_open_now).findViewById(R.id.iv_open_now));
        assertNotNull(AppHost.dialogWith(R.id.by_order));
    }

    @Test
    public void vipOnlyEntriesAskANonVipUserToOpenVip() throws Exception {
        MainActivity main = AppHost.startSignedIn("13600000005");
        RecyclerView topics = main.findViewById(R.id.rv_hot_topic);
        assertTrue(AppHost.waitFor(() -> topics.getChildCount() > 0));

        // The three VIP-only entries: the tools icon, the first hot topic, and starting the test
        // from the practice tab.
        Runnable[] vipOnly = {
                () -> AppHost.tap(main, R.id.iv_gj),
                () -> AppHost.tap(topics.getChildAt(0)),
                () -> {
                    AppHost.tap(main, R.id.rl_practice_mode);
                    AppHost.tap(main, R.id.tv_start_test);
                }};
        for (Runnable entry : vipOnly) {
            entry.run();
            assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.iv_open_now) != null));
            Dialog prompt = AppHost.dialogWith(R.id.iv_open_now);
            assertTrue(AppHost.visibleTexts(prompt).contains(main.getString(R.string.open_vip_hit)));
            AppHost.tap(prompt.findViewById(R.id.iv_open_now));
            assertFalse(prompt.isShowing());
            Dialog packages = AppHost.dialogWith(R.id.by_order);
            assertNotNull(packages);
            // The package dialog is dismissed, so the next entry starts with no dialog in the way.
            packages.dismiss();
        }
        // None of the gated entries started an activity, and the server still reports the account
        // as non-VIP.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, AppHost.api("isVipUser", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data").get("isVip").getAsInt());
    }
}
