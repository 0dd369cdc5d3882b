/*
 * Tests account cancellation against an in-process server started before each test. The screen
 * shows a notice with a tick box, then a stage where the user types the masked middle digits of
 * their phone and an SMS code. The first test takes that path from the profile. It checks that the
 * member is deleted, the session is cleared and login opens on a cleared task. The second comes
 * from Settings and walks the checks in order: the tick, the phone digits, then the code. It ends
 * with the server refusing a code that was never sent and the member staying.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;

/**
 * Cancelling the account, from the profile's tv_cancelaccount and from Settings; the
 * agreement tick and the checks of the phone and code stage.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelActivityTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
    }

    /**
     * Types into the VerificationCodeView for the phone's hidden middle digits.
     */
    private static void typeMiddle(AccountCancelActivity screen, String digits) {
        ((VerificationCodeView) screen.findViewById(R.id.tv_phonemiddle)).getEditText().setText(digits);
    }

    @Test
    public void theNoticeThenTheCodeDeleteTheMemberAndOpenLogin() throws Exception {
        AppHost.tap(AppHost.openProfile("13400000031"), R.id.tv_cancelaccount);
        AccountCancelActivity screen = AppHost.openNext();
        // Settling first lets the screen's startup finish before the session is read.
        AppHost.settle();
        // Token and member_id are read now, because cancelling clears the stored session.
        String token = InfoSava.getInstance().getUserInfo().getToken();
        int memberId = InfoSava.getInstance().getUserInfo().getMember_id();

        // The title masks the phone as "134****0031", so the user must supply the four hidden
        // digits.
        assertEquals(screen.getString(R.string.apply_account_cancel_title, "134****0031"), AppHost.text(screen, R.id.tv_cancel_title));
        assertEquals("注销账号是不可恢复的操作，请谨慎操作", AppHost.text(screen, R.id.tv_cancel_hit));
        assertTrue(AppHost.text(screen, R.id.tv_cancel_hit2).contains("无法恢复；\n2. "));
        assertEquals("我已阅读并同意以上注销须知", AppHost.text(screen, R.id.hint_tv));

        AppHost.tap(screen, R.id.isCheck);
        AppHost.tap(screen, R.id.tv_next);
        // The hidden digits of 13400000031 are "0000", so this entry matches the phone.
        typeMiddle(screen, "0000");
        // The login code is kept so the wait below can tell a newly sent code from it.
        String loginCode = server.smsCode("13400000031");
        AppHost.tap(screen, R.id.get_code);
        assertTrue(AppHost.waitFor(() -> !loginCode.equals(server.smsCode("13400000031"))));
        assertTrue(AppHost.waitFor(() -> !screen.findViewById(R.id.get_code).isEnabled()));
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.smsCode("13400000031"));
        AppHost.tap(screen, R.id.tv_cancellation);

        // peek waits without taking the intent; get then takes it for checking.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertFalse(InfoSava.getInstance().hasToken());
        // The old token no longer works: getMemberInfo answers code 66666 instead of 0.
        assertEquals(66666, AppHost.api("getMemberInfo", token, "{}").get("code").getAsInt());
        // Signing in again with the same phone gives a new member_id, so the member was deleted
        // rather than signed out.
        assertNotEquals(memberId, AppHost.signIn("13400000031").getMember_id());
    }

    @Test
    public void theNoticeNeedsTheTickAndTheCodeStageChecksPhoneAndCode() throws Exception {
        AppHost.tap(AppHost.openSettings("13400000032"), R.id.rl_account_cancel);
        AccountCancelActivity screen = AppHost.openNext();
        AppHost.tap(screen, R.id.tv_next);
        // Without the tick, next gives read_agreement_hit2 and the code stage stays hidden.
        assertEquals(screen.getString(R.string.read_agreement_hit2), AppHost.toast());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_cancel).getVisibility());

        ((CheckBox) screen.findViewById(R.id.isCheck)).setChecked(true);
        AppHost.tap(screen, R.id.tv_next);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_cancel).getVisibility());
        AppHost.tap(screen, R.id.tv_cancellation);
        // With no middle digits, cancelling fails the phone check first.
        assertEquals(screen.getString(R.string.phone_error_code), AppHost.toast());
        // Two digits are too few, so even get_code refuses with the phone toast.
        typeMiddle(screen, "00");
        AppHost.tap(screen, R.id.get_code);
        assertEquals(screen.getString(R.string.phone_error_code), AppHost.toast());
        typeMiddle(screen, "0000");
        AppHost.tap(screen, R.id.tv_cancellation);
        // With the digits right, the missing code is the next check.
        assertEquals(screen.getString(R.string.Enter_verification_code), AppHost.toast());
        // A code never sent: the server's message, and the member stays.
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        AppHost.tap(screen, R.id.tv_cancellation);
        assertTrue(AppHost.waitFor(() -> "验证码错误或已失效，请重新获取".equals(AppHost.toast())));
        assertTrue(InfoSava.getInstance().hasToken());
        // Code 0 for the stored token shows the member still exists after the refusal.
        assertEquals(0, AppHost.api("getMemberInfo", InfoSava.getInstance().getUserInfo().getToken(), "{}").get("code").getAsInt());
    }
}
