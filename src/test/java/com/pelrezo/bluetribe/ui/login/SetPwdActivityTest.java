/*
 * Opens the set-password screen directly for a signed-in member and checks two routes out.
 * Confirming with a long enough password and a ticked agreement stores it on the server, finishes
 * the screen and opens main on a cleared task. The second test shows that a short password is
 * refused before the agreement is checked. It also shows that skipping opens main with no flags.
 */
package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Setting a login password, started as nothing in the app starts it: an explicit intent for
 * a signed-in member; the length check comes before the agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPwdActivityTest {

    /**
     * Application context used to build intents, read strings and pick up the started activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPasswordOfSixOrMoreIsStoredAndMainOpensOnAClearedTask() throws Exception {
        AppServer server = AppHost.server();
        // The password is set for the signed-in member, so a session is made first.
        AppHost.signIn("13700000031");
        SetPwdActivity screen = AppHost.open(new Intent(app, SetPwdActivity.class));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("secret1");
        AppHost.tap(screen, R.id.isCheck);
        AppHost.tap(screen, R.id.tv_confirm);

        assertTrue(AppHost.waitFor(screen::isFinishing));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK means main starts on a new task with nothing behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        // The server holds the new password, not only the screen's state.
        assertTrue(server.passwordIs("13700000031", "secret1"));
    }

    @Test
    public void aShortPasswordIsRefusedBeforeTheAgreementAndSkipOpensMain() throws Exception {
        AppServer server = AppHost.server();
        AppHost.signIn("13700000032");
        SetPwdActivity screen = AppHost.open(new Intent(app, SetPwdActivity.class));
        EditText password = screen.findViewById(R.id.et_pwd);
        // Five characters fall short of the required length; "123456" passes it and stops only at
        // the agreement.
        password.setText("12345");
        AppHost.tap(screen, R.id.tv_confirm);
        assertEquals(app.getString(R.string.p_set_login_pwd_hit), AppHost.toast());
        password.setText("123456");
        AppHost.tap(screen, R.id.tv_confirm);
        assertEquals(app.getString(R.string.read_agreement_hit), AppHost.toast());
        // Settling lets any request finish, so the false below shows that none changed the
        // password.
        AppHost.settle();
        assertFalse(server.passwordIs("13700000032", "123456"));

        // Skip opens main without flags, unlike confirm, so the task below it is kept.
        AppHost.tap(screen, R.id.tv_skip);
        assertTrue(screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getFlags());
    }
}
