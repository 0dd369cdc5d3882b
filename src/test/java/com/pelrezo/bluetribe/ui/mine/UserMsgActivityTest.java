/*
 * Opens a member's profile with openProfile, after @Before has started the server, and checks its
 * fields against AppHost.member(). Changing the avatar, the age and sex wheels and the interests
 * all write to the server. Each test then waits until both the server record and the screen
 * reflect the change; a failed read during that wait counts as not done yet. pickOnWheel works for
 * both wheels, since each opens in a dialog that holds a wheelview.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.login.SelectInterestActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.view.timepicker.WheelViewNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The profile details, changing the avatar, the age wheel, the sex wheel and editing the
 * interests, from Mine's nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMsgActivityTest {

    @Before
    public void startServer() throws Exception {
        AppHost.server();
    }

    /**
     * Turns the open wheel to the row and confirms it.
     */
    private static void pickOnWheel(int row) {
        // setCurrentItem selects the row directly without scrolling, and tv_sure confirms it.
        Dialog wheel = AppHost.dialogWith(R.id.wheelview);
        ((WheelViewNew) wheel.findViewById(R.id.wheelview)).setCurrentItem(row);
        AppHost.tap(wheel.findViewById(R.id.tv_sure));
    }

    @Test
    public void profileShowsTheMembersNicknamePhoneSexAndAge() throws Exception {
        UserMsgActivity profile = AppHost.openProfile("13400000002");

        // The default nickname ends with the phone number's last four digits, here 0002.
        assertEquals("用户0002", AppHost.text(profile, R.id.tv_nickname));
        assertEquals("13400000002", AppHost.text(profile, R.id.tv_phone));
        assertEquals(profile.getString(R.string.men), AppHost.text(profile, R.id.tv_sex));
        assertEquals(AppHost.member().get("age").getAsString(), AppHost.text(profile, R.id.tv_age));
    }

    @Test
    public void anAlbumPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        UserMsgActivity profile = AppHost.openProfile("13400000003");
        // The old URL is kept so the wait below can tell when the update has landed.
        String before = AppHost.member().get("head_img").getAsString();
        File picture = AppHost.picture("avatar");

        AppHost.tap(profile, R.id.cl_user_pic);
        AppHost.pickPicture(profile, picture);

        // member() can throw during the update; a failure counts as unchanged so the wait keeps
        // trying.
        assertTrue(AppHost.waitFor(() -> {
            try {
                return !before.equals(AppHost.member().get("head_img").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        String url = AppHost.member().get("head_img").getAsString();
        // The served bytes must equal the picked file exactly.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
        // The profile reloaded after the update and holds the new avatar.
        assertTrue(AppHost.waitFor(() -> url.equals(InfoSava.getInstance().getUserInfo().getHead_img())));
    }

    @Test
    public void theWheelsSetAgeAndSexOnScreenAndOnTheServer() throws Exception {
        UserMsgActivity profile = AppHost.openProfile("13400000004");

        AppHost.tap(profile, R.id.cl_user_age);
        // Row 25 of the age wheel reads as 25.
        pickOnWheel(25);
        assertEquals("25", AppHost.text(profile, R.id.tv_age));
        AppHost.tap(profile, R.id.cl_user_sex);
        // Row 1 of the sex wheel is women, which the server stores as "2".
        pickOnWheel(1);
        assertEquals(profile.getString(R.string.women), AppHost.text(profile, R.id.tv_sex));

        assertTrue(AppHost.waitFor(() -> {
            try {
                return "2".equals(AppHost.member().get("sex").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals("25", AppHost.member().get("age").getAsString());
    }

    @Test
    public void pickedInterestsAreSavedAndShownOnTheProfile() throws Exception {
        UserMsgActivity profile = AppHost.openProfile("13400000005");

        AppHost.tap(profile, R.id.cl_user_interest_tags);
        SelectInterestActivity interests = AppHost.openNext();
        ViewGroup cloud = interests.findViewById(R.id.tag_cloud);
        // The tags load from the server, so the cloud is empty at first; the first tag's title is
        // the one that must appear on the profile.
        assertTrue(AppHost.waitFor(() -> cloud.getChildCount() > 0));
        TextView first = cloud.getChildAt(0).findViewById(R.id.tv_title);
        String title = first.getText().toString();
        AppHost.tap(first);
        AppHost.tap(interests, R.id.complete_button);

        // Completing the choice finishes the interest screen; the profile's tags and the server's
        // first interest must then both carry that title.
        assertTrue(AppHost.waitFor(interests::isFinishing));
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(profile.findViewById(R.id.tf_interest_tags)).contains(title)));
        assertEquals(title, AppHost.member().getAsJsonArray("interest").get(0).getAsJsonObject().get("title").getAsString());
    }
}
