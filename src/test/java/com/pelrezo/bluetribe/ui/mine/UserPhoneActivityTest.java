/*
 * Tests the two-step phone change. passStepOne carries a screen through step 1: the old number's
 * middle digits, then a freshly sent SMS code read from the server, then submit, until the
 * new-number section ll_new appears. Step 2 sends a code to the new number and submits it; success
 * opens Login and finishes the screen, and the old token stops working. server.smsCode(number)
 * gives the latest code issued for a number and is null when none has been sent. Local checks show
 * their toast at once, while checks the server makes arrive later and are waited for.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.tuo.customview.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the phone number in two steps, from the profile's phone row; the checks of each
 * step and the server's 11998.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhoneActivityTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
    }

    private static void type(UserPhoneActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Opens the screen and passes step 1: the old number's middle digits, its code.
     */
    private UserPhoneActivity passStepOne(String mobile) throws Exception {
        AppHost.tap(AppHost.openProfile(mobile), R.id.cl_user_phone);
        UserPhoneActivity screen = AppHost.openNext();
        ((VerificationCodeView) screen.findViewById(R.id.tv_phonemiddle)).getEditText().setText(mobile.substring(3, 7));
        // The code left over from sign-in is recorded so the wait can tell when a new one has been
        // sent.
        String loginCode = server.smsCode(mobile);
        AppHost.tap(screen, R.id.tv_getcode);
        assertTrue(AppHost.waitFor(() -> !loginCode.equals(server.smsCode(mobile))));
        type(screen, R.id.verification_code_et, server.smsCode(mobile));
        AppHost.tap(screen, R.id.tv_submit);
        assertTrue(AppHost.waitFor(() -> screen.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE));
        return screen;
    }

    @Test
    public void bothCodesMoveTheAccountToTheNewNumberAndOpenLogin() throws Exception {
        UserPhoneActivity screen = passStepOne("13400000021");
        // The member id and token are kept to check afterwards that the account moved and the old
        // session ended.
        int memberId = InfoSava.getInstance().getUserInfo().getMember_id();
        String oldToken = InfoSava.getInstance().getUserInfo().getToken();
        assertEquals(screen.getString(R.string.edit_phone_new_title),
                ((TextView) screen.findViewById(R.id.tv_phone_title)).getText().toString());

        type(screen, R.id.et_new_phone, "13400000022");
        AppHost.tap(screen, R.id.tv_new_code);
        assertTrue(AppHost.waitFor(() -> server.smsCode("13400000022") != null));
        // The sent code's countdown holds this step's send button.
        assertTrue(AppHost.waitFor(() -> !screen.findViewById(R.id.tv_new_code).isEnabled()));
        type(screen, R.id.et_code, server.smsCode("13400000022"));
        AppHost.tap(screen, R.id.tv_submit);

        // Login opens as soon as the submit returns, and the screen is already finishing.
        assertEquals(LoginActivity.class, AppHost.openNext().getClass());
        assertTrue(screen.isFinishing());
        assertEquals("手机号修改成功，请重新登录", AppHost.toast());
        // The server no longer takes the old session.
        assertEquals(66666, AppHost.api("getMemberInfo", oldToken, "{}").get("code").getAsInt());
        // Signing in with the new number gives the same member id, so the account was moved rather
        // than a new one created.
        assertEquals(memberId, AppHost.signIn("13400000022").getMember_id());
    }

    @Test
    public void eachStepChecksItsCodeAndNumbers() throws Exception {
        AppHost.tap(AppHost.openProfile("13400000023"), R.id.cl_user_phone);
        UserPhoneActivity screen = AppHost.openNext();
        VerificationCodeView middle = screen.findViewById(R.id.tv_phonemiddle);
        // With nothing entered, step 1's submit asks for the code.
        AppHost.tap(screen, R.id.tv_submit);
        assertEquals(screen.getString(R.string.Enter_verification_code), AppHost.toast());
        // Two digits are too few, so the get-code button is refused locally and no code is sent.
        middle.getEditText().setText("00");
        AppHost.tap(screen, R.id.tv_getcode);
        assertEquals(screen.getString(R.string.phone_error_code), AppHost.toast());
        // Step 1's submit sends a short number unchecked; the server's 11998 shows the format text.
        type(screen, R.id.verification_code_et, "123456");
        AppHost.tap(screen, R.id.tv_submit);
        // This toast follows the server's reply, so it is waited for.
        assertTrue(AppHost.waitFor(() -> screen.getString(R.string.phone_error_code).equals(AppHost.toast())));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_new).getVisibility());

        // A second member is used to reach step 2.
        UserPhoneActivity step2 = passStepOne("13400000024");
        AppHost.tap(step2, R.id.tv_new_code);
        // Asking for a code without a new number is refused.
        assertEquals(step2.getString(R.string.input_new_phone2), AppHost.toast());
        // An 11-digit number that the local format check still rejects.
        type(step2, R.id.et_new_phone, "12345678901");
        AppHost.tap(step2, R.id.tv_new_code);
        assertEquals(step2.getString(R.string.phone_error_code), AppHost.toast());
        AppHost.tap(step2, R.id.tv_submit);
        // With a number typed but no code, the submit asks for the code first.
        assertEquals(step2.getString(R.string.Enter_verification_code), AppHost.toast());
        type(step2, R.id.et_code, "123456");
        AppHost.tap(step2, R.id.tv_submit);
        // With a code present, the rejected number is caught at submit too.
        assertEquals(step2.getString(R.string.phone_error_code), AppHost.toast());
        type(step2, R.id.et_new_phone, "");
        AppHost.tap(step2, R.id.tv_submit);
        assertEquals(step2.getString(R.string.input_new_phone2), AppHost.toast());
        assertFalse(step2.isFinishing());
        // None of the rejected attempts reached the server: no code was issued for the rejected
        // number.
        assertEquals(null, server.smsCode("12345678901"));
    }
}
