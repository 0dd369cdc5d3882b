/*
 * Exercises the launcher's login screen against an in-process AppServer. Sending a code switches
 * the screen to a six-box code view, and typing into that view submits the code without a tap.
 * sendCode and typeCode are the shared steps, and sendCode uses the current toast as its failure
 * message. The tests cover a first login that signs up and goes through interest picking to the
 * main screen. They also cover the image captcha the server demands after unused codes, visitor
 * browsing kept to one member per device, the call dialog, and the agreement text with its two
 * links.
 */
package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.web.WebActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * SMS-code login (the first login signs up), the image captcha, the visitor, the call dialog, the
 * interests after sign-up, the push token on the login requests and the login screen's agreement
 * and privacy links, from the launcher; the login checks in order.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Reads a string resource, so assertions match the app's own toast texts in any locale.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Ticks the agreement, types the phone and taps "send code": the code-entry mode once sent. */
    private static void sendCode(LoginActivity login, String mobile) {
        // The box must be ticked first; otherwise the agreement toast comes before any phone
        // check, as the second test shows.
        AppHost.tap(login, R.id.rl_check);
        ((EditText) login.findViewById(R.id.phone_number_et)).setText(mobile);
        AppHost.tap(login, R.id.login_button);
        // If the code view never shows, the current toast becomes the assertion message, so a
        // failed send explains itself.
        assertTrue(AppHost.toast(), AppHost.waitFor(() -> login.findViewById(R.id.verification_code).isShown()));
    }

    /** Types the code into the six boxes, which submit it themselves. */
    private static void typeCode(LoginActivity login, String code) {
        ((VerificationCodeView) login.findViewById(R.id.verification_code)).getEditText().setText(code);
    }

    @Test
    public void firstCodeLoginPicksInterestsThenOpensMainAndOutlivesItsCountdown() throws Exception {
        AppServer server = AppHost.server();
        LoginActivity login = AppHost.startSignedOut();
        sendCode(login, "13700000001");
        // The title hint repeats the number the code was sent to, through the send_code_hit
        // format.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.send_code_hit, "13700000001"),
                ((TextView) login.findViewById(R.id.tv_login_title_hit)).getText().toString());
        // Once the code is sent, the login button is disabled and the code view takes over.
        assertFalse(login.findViewById(R.id.login_button).isEnabled());

        typeCode(login, server.smsCode("13700000001"));
        // A first login for a new number signs up, so interests open with type "improve" instead
        // of the main screen.
        SelectInterestActivity interests = AppHost.openNext();
        assertTrue(login.isFinishing());
        assertEquals("improve", interests.getIntent().getStringExtra("type"));
        // The push registration's token went with the login.
        String device = RuntimeEnvironment.getApplication().getSharedPreferences("sp_ttit", Context.MODE_PRIVATE)
                .getString("device_tokens", "");
        // The saved device token must not be empty, so the comparison below cannot pass on two
        // empty strings.
        assertFalse(device.isEmpty());
        assertEquals(device, server.deviceTokens("13700000001"));
        // The system destroys the finished screen; its 60 s countdown runs out without a crash.
        AppHost.controller(LoginActivity.class).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        // The tag cloud fills later, so the test waits for its children before tapping.
        TagCloudView cloud = interests.findViewById(R.id.tag_cloud);
        assertTrue(AppHost.waitFor(() -> cloud.getChildCount() > 0));
        AppHost.tap(interests, R.id.complete_button);
        // Completing with no tag picked gives select_interest_hit and stays on the screen.
        assertEquals(text(R.string.select_interest_hit), AppHost.toast());
        TextView tag = cloud.getChildAt(0).findViewById(R.id.tv_title);
        AppHost.tap(tag);
        AppHost.tap(interests, R.id.complete_button);
        assertEquals(MainActivity.class, AppHost.openNext().getClass());
        JsonObject me = AppHost.member();
        assertEquals("13700000001", me.get("mobile").getAsString());
        // The member's first stored interest has the tapped tag's title, so the pick reached the
        // server.
        assertEquals(tag.getText().toString(),
                me.getAsJsonArray("interest").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void checksRunInOrderAndAFourthSendNeedsTheImageCaptcha() throws Exception {
        AppServer server = AppHost.server();
        String mobile = "13700000002";
        // A member who picked interests before, and whose last three codes went unused.
        AppHost.api("setInterestTags", AppHost.signIn(mobile).getToken(), "{\"interest_ids\":\"1,\"}");
        // Three rounds each ask for a code and then fail login five times with "x", leaving three
        // codes unused; the screen's send after them is the fourth.
        for (int i = 0; i < 3; i++) {
            AppHost.api("getSmsCode", null, "{\"mobile\":\"" + mobile + "\"}");
            for (int wrong = 0; wrong < 5; wrong++) {
                AppHost.api("login", null, "{\"mobile\":\"" + mobile + "\",\"code\":\"x\"}");
            }
        }
        // Clearing the saved user info drops the session that signIn left, so the screen starts
        // signed out.
        InfoSava.getInstance().setUserInfo(null);
        LoginActivity login = AppHost.startSignedOut();
        EditText phone = login.findViewById(R.id.phone_number_et);
        // With the box unticked, the agreement check fails before the phone is read.
        AppHost.tap(login, R.id.login_button);
        assertEquals(text(R.string.read_agreement_hit), AppHost.toast());
        AppHost.tap(login, R.id.rl_check);
        AppHost.tap(login, R.id.login_button);
        assertEquals(text(R.string.Enter_phone_number), AppHost.toast());
        // Ten digits fail the format check.
        phone.setText("1370000000");
        AppHost.tap(login, R.id.login_button);
        assertEquals(text(R.string.phone_error_code), AppHost.toast());

        // 11006: the captcha row and its picture.
        phone.setText(mobile);
        AppHost.tap(login, R.id.login_button);
        ImageView picture = login.findViewById(R.id.verification_imgcode);
        // The test waits for both the server's captcha text and the loaded picture, since either
        // can come later.
        assertTrue(AppHost.waitFor(() -> server.captchaText(mobile) != null && picture.getDrawable() != null));
        assertTrue(login.findViewById(R.id.rl_img_code).isShown());
        String first = server.captchaText(mobile);
        // An empty answer is stopped on the screen with a toast.
        AppHost.tap(login, R.id.login_button);
        assertEquals(text(R.string.Enter_verification_imgcode), AppHost.toast());
        AppHost.settle();
        // After settling, the captcha is unchanged, so the empty answer did not ask for a new one.
        assertEquals(first, server.captchaText(mobile));
        // 11007: a wrong answer, then a new picture; tapping the picture changes it again.
        EditText answer = login.findViewById(R.id.verification_imgcode_et);
        // "0000" is answered as wrong, with that toast and a fresh captcha on the server.
        answer.setText("0000");
        AppHost.tap(login, R.id.login_button);
        assertTrue(AppHost.waitFor(() -> "图形验证码错误".equals(AppHost.toast()) && server.captchaText(mobile) != null));
        String second = server.captchaText(mobile);
        AppHost.tap(picture);
        // Tapping the picture asks for another captcha, so the server's text moves on from second.
        assertTrue(AppHost.waitFor(() -> !second.equals(server.captchaText(mobile))));

        // The current captcha text, read from the server, is the right answer and lets the SMS
        // code be sent.
        answer.setText(server.captchaText(mobile));
        AppHost.tap(login, R.id.login_button);
        assertTrue(AppHost.waitFor(() -> login.findViewById(R.id.verification_code).isShown()));
        typeCode(login, server.smsCode(mobile));
        // Having set interests before, this member goes straight to main.
        assertEquals(MainActivity.class, AppHost.openNext().getClass());
        assertEquals(mobile, InfoSava.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void visitorBrowsesWithoutTheAgreementAsOneMemberPerDevice() throws Exception {
        AppHost.server();
        // Browsing as a visitor needs no agreement tick, unlike sending a code.
        AppHost.tap(AppHost.startSignedOut(), R.id.tv_just_look);
        assertEquals(MainActivity.class, AppHost.openNext().getClass());
        UserInfoEntity.DataBean visitor = InfoSava.getInstance().getUserInfo();
        assertEquals(1, visitor.getIs_visitor());
        // The server marks the member as a visitor too, not only the saved user info.
        assertEquals(1, AppHost.api("getMemberInfo", visitor.getToken(), "{}").getAsJsonObject("data")
                .get("is_visitor").getAsInt());

        // The same phone browses again as the same member (its push token went with the request),
        // once the app has ended and starts again signed out.
        AppHost.server();
        AppHost.tap(AppHost.startSignedOut(), R.id.tv_just_look);
        assertEquals(MainActivity.class, AppHost.openNext().getClass());
        // The same member_id in the second run shows the device is recognised again as the same
        // visitor.
        assertEquals(visitor.getMember_id(), InfoSava.getInstance().getUserInfo().getMember_id());
    }

    @Test
    public void didNotGetTheCodeCallsTheServiceNumber() throws Exception {
        AppHost.server();
        LoginActivity login = AppHost.startSignedOut();
        // The code hint shows only in code-entry mode, so a code is sent first.
        sendCode(login, "13700000003");
        AppHost.tap(login, R.id.tv_code_hit);
        Dialog call = AppHost.dialogWith(R.id.tv_title);
        TextView number = call.findViewById(R.id.tv_title);
        // The dialog shows the service number through the call_number format.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.call_number, "12345678900"),
                number.getText().toString());
        AppHost.tap(number);
        // Tapping the number starts ACTION_DIAL with a tel: URI, not a direct call, and closes the
        // dialog.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678900", dial.getDataString());
        assertFalse(call.isShowing());
    }

    @Test
    public void agreementTextTicksTheBoxAndItsLinksOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        AppHost.server();
        LoginActivity login = AppHost.startSignedOut();
        TextView hint = login.findViewById(R.id.hint_tv);
        AppHost.tap(hint);
        assertTrue(((CheckBox) login.findViewById(R.id.isCheck)).isChecked());
        // A second tap keeps the box checked, so tapping the text ticks it rather than toggling
        // it.
        AppHost.tap(hint);
        assertTrue(((CheckBox) login.findViewById(R.id.isCheck)).isChecked());

        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", hint.getText().toString());
        // The hint's two ClickableSpans are the links; clicking each one opens WebActivity with
        // its page in the "policies" extra.
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Span order matches this array: the agreement first, then the privacy policy.
        String[] pages = {"https://www.app.example/index/userAgreement.html", "https://www.app.example/index/privacyPolicy.html"};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(hint);
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i], web.getStringExtra("policies"));
        }
    }
}
