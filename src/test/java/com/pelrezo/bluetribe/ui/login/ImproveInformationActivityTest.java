/*
 * Tests the profile step of sign-up, opened with extras type "login", the mobile and an SMS code
 * that the in-process server issued. The first test fills a name from tv_refresh, an age from the
 * wheel dialog, a sex and an avatar picked from a file. It checks after each step that next stays
 * disabled until name, age and avatar are all set. It then checks the member the server
 * registered, down to the avatar's bytes. The second test passes a wrong code and checks that
 * nothing is registered and the user stays on the screen.
 */
package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.view.timepicker.WheelViewNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * Completing the profile at sign-up, started as nothing in the app starts it: an explicit
 * intent with type "login" and the phone's SMS code; next stays disabled until name, age and
 * avatar are set.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveInformationActivityTest {

    @Test
    public void nameAgeAndAvatarRegisterTheMemberThenInterestsFollow() throws Exception {
        AppServer server = AppHost.server();
        String mobile = "13700000021";
        // Asking the API for a code makes the server hold one for this phone, which server.smsCode
        // then reads for the intent's "code" extra.
        AppHost.api("getSmsCode", null, "{\"mobile\":\"" + mobile + "\"}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImproveInformationActivity.class)
                .putExtra("type", "login").putExtra("mobile", mobile).putExtra("code", server.smsCode(mobile));
        ImproveInformationActivity screen = AppHost.open(start);
        View next = screen.findViewById(R.id.next_button);
        assertFalse(next.isEnabled());

        EditText name = screen.findViewById(R.id.et_name);
        // tv_refresh fills the name field, not at once, so the test waits for text; a name alone
        // still leaves next disabled.
        AppHost.tap(screen, R.id.tv_refresh);
        assertTrue(AppHost.waitFor(() -> name.length() > 0));
        assertFalse(next.isEnabled());
        AppHost.tap(screen, R.id.rl_age);
        Dialog ages = AppHost.dialogWith(R.id.wheelview);
        ((WheelViewNew) ages.findViewById(R.id.wheelview)).setCurrentItem(25);
        AppHost.tap(ages.findViewById(R.id.tv_sure));
        assertEquals("25", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
        assertFalse(next.isEnabled());
        // Tapping tv_women is what stores sex "2" on the member below.
        AppHost.tap(screen, R.id.tv_women);
        File picture = AppHost.picture("me");
        AppHost.tap(screen, R.id.iv_user_pic);
        AppHost.pickPicture(screen, picture);
        // The avatar is the last of the three required items, so next enables only once the picked
        // picture is handled.
        assertTrue(AppHost.waitFor(next::isEnabled));

        AppHost.tap(next);
        SelectInterestActivity interests = AppHost.openNext();
        assertEquals("improve", interests.getIntent().getStringExtra("type"));
        // Registering moves on to interests with type "improve" and finishes this screen.
        assertTrue(screen.isFinishing());
        JsonObject me = AppHost.member();
        assertEquals(mobile, me.get("mobile").getAsString());
        assertEquals(name.getText().toString(), me.get("nickname").getAsString());
        assertEquals("25", me.get("age").getAsString());
        assertEquals("2", me.get("sex").getAsString());
        // The head_img URL is fetched and its bytes compared with the picked file, so the upload
        // must reach the server unchanged.
        try (InputStream avatar = new URL(me.get("head_img").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), avatar.readAllBytes());
        }
    }

    @Test
    public void aRefusedRegistrationKeepsTheUserOnTheScreen() throws Exception {
        AppHost.server();
        String mobile = "13700000022";
        AppHost.api("getSmsCode", null, "{\"mobile\":\"" + mobile + "\"}");
        // "x" is not the code the server sent, so registration must be refused.
        ImproveInformationActivity screen = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ImproveInformationActivity.class)
                .putExtra("type", "login").putExtra("mobile", mobile).putExtra("code", "x"));
        ((EditText) screen.findViewById(R.id.et_name)).setText("Anna");
        AppHost.tap(screen, R.id.rl_age);
        // Confirming the wheel without moving it still sets an age, which is enough for next to
        // enable.
        AppHost.tap(AppHost.dialogWith(R.id.wheelview).findViewById(R.id.tv_sure));
        AppHost.tap(screen, R.id.iv_user_pic);
        AppHost.pickPicture(screen, AppHost.picture("me"));
        View next = screen.findViewById(R.id.next_button);
        assertTrue(AppHost.waitFor(next::isEnabled));

        AppHost.tap(next);
        // The server's refusal message reaches the user as a toast.
        assertEquals("验证码错误", AppHost.toast());
        assertFalse(screen.isFinishing());
        // No activity was started and no token was saved, so a refused registration leaves the
        // user signed out on this screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(InfoSava.getInstance().hasToken());
    }
}
