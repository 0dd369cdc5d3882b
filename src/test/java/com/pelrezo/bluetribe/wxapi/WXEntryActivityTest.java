/*
 * Tests WeChat login from LoginActivity. signInWithWeChat ticks the agreement and taps WeChat,
 * waits for WXEntryActivity to finish, then takes the next activity started on the application.
 * For a WeChat user not yet bound, that activity must be WechatBindingMobileActivity, with no
 * token stored yet. Binding a phone with the code recorded by AppServer stores a token, and
 * picking one interest leads to Main. A second run after a signed-out start must go straight to
 * Main with the bound mobile.
 */
package com.pelrezo.bluetribe.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.login.SelectInterestActivity;
import com.pelrezo.bluetribe.ui.login.WechatBindingMobileActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.moxun.tagcloudlib.view.TagCloudView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in with WeChat, with binding a phone and picking interests for a new WeChat user, from
 * the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Ticks the agreement and taps WeChat: WeChat's answer opens the entry screen; returns the screen after it. */
    private static Intent signInWithWeChat(LoginActivity login) throws Exception {
        AppHost.tap(login, R.id.rl_check);
        AppHost.tap(login, R.id.ll_wx);
        Activity entry = AppHost.openNext();
        assertEquals(WXEntryActivity.class, entry.getClass());
        assertTrue(AppHost.waitFor(entry::isFinishing));
        // The next screen is started from the application, not from the entry activity, so it is
        // read from the application's shadow. peek leaves the intent queued, and
        // getNextStartedActivity then takes and removes it.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newWeChatUserBindsAPhoneAndPicksInterestsThenSignsInStraightToMain() throws Exception {
        AppServer server = AppHost.server();
        Intent next = signInWithWeChat(AppHost.startSignedOut());
        assertEquals(WechatBindingMobileActivity.class.getName(), next.getComponent().getClassName());
        // No token may exist before the phone is bound.
        assertTrue(!InfoSava.getInstance().hasToken());

        WechatBindingMobileActivity bind = AppHost.open(next);
        ((EditText) bind.findViewById(R.id.phone_number_et)).setText("13900000004");
        AppHost.tap(bind, R.id.tv_getcode);
        // The code is read from the server's record for that number once tv_getcode has made one
        // exist.
        assertTrue(AppHost.waitFor(() -> server.smsCode("13900000004") != null));
        ((EditText) bind.findViewById(R.id.verification_code_et)).setText(server.smsCode("13900000004"));
        AppHost.tap(bind, R.id.binding_button);
        // The latest toast serves as the failure message, so a failed binding shows what the
        // screen reported.
        assertTrue(AppHost.toast(), AppHost.waitFor(bind::isFinishing));
        assertTrue(InfoSava.getInstance().hasToken());
        // The new account's nickname must start with the default prefix for WeChat users.
        assertTrue(InfoSava.getInstance().getUserInfo().getNickname().startsWith("微信用户"));

        SelectInterestActivity interests = AppHost.openNext();
        TagCloudView cloud = interests.findViewById(R.id.tag_cloud);
        assertTrue(AppHost.waitFor(() -> cloud.getChildCount() > 0));
        // Tapping the first tag's title picks one interest, which is enough for complete_button to
        // proceed.
        AppHost.tap(cloud.getChildAt(0).findViewById(R.id.tv_title));
        AppHost.tap(interests, R.id.complete_button);
        assertTrue(AppHost.waitFor(interests::isFinishing));
        assertEquals(MainActivity.class, AppHost.openNext().getClass());

        // The app ends and starts again signed out; the same WeChat user is bound now: straight to Main.
        AppHost.server();
        next = signInWithWeChat(AppHost.startSignedOut());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The account reached through WeChat carries the mobile bound in the first run.
        assertEquals("13900000004", InfoSava.getInstance().getUserInfo().getMobile());
    }
}
