package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Job B8 (complete the profile at sign-up), started as nothing in the app starts it: an explicit
 * intent with type "login" and the phone's SMS code; next stays disabled until name, age and
 * avatar are set.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveInformationActivityTest {

    /** The user's album pick of a small picture: the sheet's album row, then the picker's answer. */
    private static File pickAvatar(Activity screen) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.tap(screen, R.id.iv_user_pic);
        RecyclerView rows = AppHost.dialogWith(R.id.data_rv).findViewById(R.id.data_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 800, rows.getMeasuredHeight());
        AppHost.tap(rows.getChildAt(1));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(screen, picture.getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return picture;
    }

    @Test
    public void nameAgeAndAvatarRegisterTheMemberThenInterestsFollow() throws Exception {
        AppServer server = AppHost.server();
        String mobile = "13700000021";
        AppHost.api("getSmsCode", null, "{\"mobile\":\"" + mobile + "\"}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImproveInformationActivity.class)
                .putExtra("type", "login").putExtra("mobile", mobile).putExtra("code", server.smsCode(mobile));
        ImproveInformationActivity screen = AppHost.open(start);
        View next = screen.findViewById(R.id.next_button);
        assertFalse(next.isEnabled());

        EditText name = screen.findViewById(R.id.et_name);
        AppHost.tap(screen, R.id.tv_refresh);
        assertTrue(AppHost.waitFor(() -> name.length() > 0));
        assertFalse(next.isEnabled());
        AppHost.tap(screen, R.id.rl_age);
        Dialog ages = AppHost.dialogWith(R.id.wheelview);
        ((WheelViewNew) ages.findViewById(R.id.wheelview)).setCurrentItem(25);
        AppHost.tap(ages.findViewById(R.id.tv_sure));
        assertEquals("25", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
        assertFalse(next.isEnabled());
        AppHost.tap(screen, R.id.tv_women);
        File picture = pickAvatar(screen);
        assertTrue(AppHost.waitFor(next::isEnabled));

        AppHost.tap(next);
        SelectInterestActivity interests = AppHost.openNext();
        assertEquals("improve", interests.getIntent().getStringExtra("type"));
        assertTrue(screen.isFinishing());
        JsonObject me = AppHost.api("getMemberInfo", InfoSava.getInstance().getUserInfo().getToken(), "{}")
                .getAsJsonObject("data");
        assertEquals(mobile, me.get("mobile").getAsString());
        assertEquals(name.getText().toString(), me.get("nickname").getAsString());
        assertEquals("25", me.get("age").getAsString());
        assertEquals("2", me.get("sex").getAsString());
        try (InputStream avatar = new URL(me.get("head_img").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), avatar.readAllBytes());
        }
    }
}
