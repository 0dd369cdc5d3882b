/*
 * Walks a visitor from the launcher through Mine and the profile's phone row to the binding
 * screen. It then binds a phone with an SMS code read from the in-process server. The bind button
 * enables only when both the phone and the code are filled. Binding leads on to interests and
 * turns the same visitor member into a member with a phone, rather than creating a new one. At the
 * end the finished screen is destroyed and the clock is run past its countdown.
 */
package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.mine.MyFragment;
import com.pelrezo.bluetribe.ui.mine.UserMsgActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A visitor binds a phone from the profile (Mine, the profile, its phone row). Binding a phone
 * after a WeChat login is in wxapi/WXEntryActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindingMobileActivityTest {

    @Test
    public void aVisitorBindsAPhoneFromTheProfileAndKeepsTheSameMember() throws Exception {
        AppServer server = AppHost.server();
        AppHost.tap(AppHost.startSignedOut(), R.id.tv_just_look);
        MainActivity main = AppHost.openNext();
        // The visitor's member_id is kept to compare after binding.
        int visitor = InfoSava.getInstance().getUserInfo().getMember_id();
        AppHost.tap(main, R.id.my_rb);
        // MyFragment is found among the fragments by type to reach its view; get() throws if it is
        // absent.
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        AppHost.tap(mine.findViewById(R.id.tv_nickname));
        UserMsgActivity profile = AppHost.openNext();
        AppHost.tap(profile, R.id.cl_user_phone);
        WechatBindingMobileActivity bind = AppHost.openNext();

        View bindButton = bind.findViewById(R.id.binding_button);
        ((EditText) bind.findViewById(R.id.phone_number_et)).setText("13700000051");
        // A phone alone leaves bind disabled; it also needs a code.
        assertFalse(bindButton.isEnabled());
        AppHost.tap(bind, R.id.tv_getcode);
        // The get-code button disabling marks the send; if that never happens, the current toast
        // is the assertion message.
        assertTrue(AppHost.toast(), AppHost.waitFor(() -> !bind.findViewById(R.id.tv_getcode).isEnabled()));
        assertFalse(bindButton.isEnabled());
        ((EditText) bind.findViewById(R.id.verification_code_et)).setText(server.smsCode("13700000051"));
        // Typing the code is enough to enable bind, with no other step.
        assertTrue(bindButton.isEnabled());
        AppHost.tap(bindButton);

        SelectInterestActivity interests = AppHost.openNext();
        // After binding, interests open with type "improve", as after a sign-up.
        assertEquals("improve", interests.getIntent().getStringExtra("type"));
        assertTrue(bind.isFinishing());
        // Binding keeps the visitor's member_id, and the server now has the phone and is_visitor
        // 0, so the visitor becomes a full member.
        assertEquals(visitor, InfoSava.getInstance().getUserInfo().getMember_id());
        JsonObject me = AppHost.member();
        assertEquals("13700000051", me.get("mobile").getAsString());
        assertEquals(0, me.get("is_visitor").getAsInt());
        // The system destroys the finished screen; its 60 s countdown runs out without a crash.
        AppHost.controller(WechatBindingMobileActivity.class).pause().stop().destroy();
        // Idling 61 s runs the destroyed screen's 60 s countdown to its end, and the test passes
        // only if that does not crash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }
}
