/*
 * Drives the forgot-password screen, opened directly by explicit intent, against the in-process
 * AppServer through the AppHost helpers. The first test has a code sent, reads that code back from
 * the server and types it with a new password, then checks the toast and the password the server
 * holds. It then destroys the screen and runs the clock past its countdown. The second test taps
 * confirm with one more field filled each time, so the checks fail one by one in a fixed order,
 * then asks for a code for a phone with no member. The third points the API base URL at a failing
 * path so that sending fails.
 */
package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.constant.ApiConstant;
import com.pelrezo.bluetribe.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Resetting a forgotten password, started as nothing in the app starts it: an explicit intent;
 * its checks in order.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    /**
     * Application context shared by the tests for building intents and reading the string
     * resources the toasts are compared with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anSmsCodeAndANewPasswordResetItAndTheScreenOutlivesItsCountdown() throws Exception {
        AppServer server = AppHost.server();
        // Signing in first gives this phone a member, so the server will send it a code and can
        // store a password for it.
        AppHost.signIn("13700000041");
        ForgetPwdActivity screen = AppHost.open(new Intent(app, ForgetPwdActivity.class));
        ((EditText) screen.findViewById(R.id.phone_number_et)).setText("13700000041");
        TextView send = screen.findViewById(R.id.verification_code);
        AppHost.tap(send);
        // Once the code is sent, the button's text becomes a two-digit countdown: "\\d\\d" matches
        // e.g. "59" but not the button's starting label.
        assertTrue(AppHost.waitFor(() -> send.getText().toString().matches("\\d\\d")));
        // The button stays disabled while it counts down, so a second send cannot be started.
        assertFalse(send.isEnabled());
        ((EditText) screen.findViewById(R.id.verification_code_et)).setText(server.smsCode("13700000041"));
        ((EditText) screen.findViewById(R.id.pwd_et)).setText("newpass1");
        // Without the tick, confirm stops at the agreement toast, as the second test shows.
        AppHost.tap(screen, R.id.isCheck);
        AppHost.tap(screen, R.id.tv_sure);

        assertTrue(AppHost.waitFor(screen::isFinishing));
        assertEquals(app.getString(R.string.forget_pwd_success), AppHost.toast());
        // The reset is proven on the server, not only by the toast and the finishing screen.
        assertTrue(server.passwordIs("13700000041", "newpass1"));
        // Destroying the finished screen and idling the main looper 61 s lets its 60 s countdown
        // run out after its views are gone; the test passes only if that does not crash.
        AppHost.controller(ForgetPwdActivity.class).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    @Test
    public void checksRunInOrderAndAnUnknownPhoneGetsNoCode() throws Exception {
        AppHost.server();
        ForgetPwdActivity screen = AppHost.open(new Intent(app, ForgetPwdActivity.class));
        EditText phone = screen.findViewById(R.id.phone_number_et);
        EditText code = screen.findViewById(R.id.verification_code_et);
        EditText password = screen.findViewById(R.id.pwd_et);
        // Each tap follows one more filled field, so exactly one check fails at a time: phone
        // empty, phone format, code, password, agreement.
        AppHost.tap(screen, R.id.tv_sure);
        assertEquals(app.getString(R.string.Enter_phone_number), AppHost.toast());
        // Ten digits fail the format check; the eleven-digit "13700000042" below passes it.
        phone.setText("1370000004");
        AppHost.tap(screen, R.id.tv_sure);
        assertEquals(app.getString(R.string.phone_error_code), AppHost.toast());
        phone.setText("13700000042");
        AppHost.tap(screen, R.id.tv_sure);
        assertEquals(app.getString(R.string.Enter_verification_code), AppHost.toast());
        // A made-up code gets past this stage, since the next toast is about the password.
        code.setText("123456");
        AppHost.tap(screen, R.id.tv_sure);
        assertEquals(app.getString(R.string.p_set_login_pwd_hit), AppHost.toast());
        password.setText("abcdefghijklmnopqrst");
        // Twenty letters were typed but the field holds 16, so it caps the length; 16 characters
        // pass the password check and leave only the agreement.
        assertEquals(16, password.length());
        AppHost.tap(screen, R.id.tv_sure);
        assertEquals(app.getString(R.string.read_agreement_hit), AppHost.toast());

        // A phone with no member: the server's answer, and the send button comes back.
        TextView send = screen.findViewById(R.id.verification_code);
        AppHost.tap(send);
        // The button comes back enabled instead of counting down, and the server's message is the
        // toast.
        assertTrue(AppHost.waitFor(send::isEnabled));
        assertEquals("该手机号未注册", AppHost.toast());
    }

    @Test
    public void aFailedSendGivesTheSendButtonBack() throws Exception {
        AppServer server = AppHost.server();
        ForgetPwdActivity screen = AppHost.open(new Intent(app, ForgetPwdActivity.class));
        ((EditText) screen.findViewById(R.id.phone_number_et)).setText("13700000043");
        // The server answers with an HTTP error.
        ApiConstant.BASE_URL = server.baseUrl() + "gone/";
        TextView send = screen.findViewById(R.id.verification_code);
        AppHost.tap(send);
        // Enabled again after the failure, the button can be tapped to retry.
        assertTrue(AppHost.waitFor(send::isEnabled));
    }
}
