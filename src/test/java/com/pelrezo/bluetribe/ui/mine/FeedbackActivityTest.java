/*
 * Drives the feedback screen through the AppHost helpers against the AppServer that each test
 * starts first. Each test opens Settings as its own member, taps the feedback row, acts on the
 * screen, then reads back what the server recorded for that member. The first test covers the
 * empty-content toast, the category choice, the counter, filling the picture grid and the uploaded
 * URLs. The second covers a plain send with trimmed text and a phone number, and the third a pick
 * delivered to a re-created screen.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Sending feedback, from Settings: its empty-content check, the category, the counter, the
 * two-picture limit, and what the server gets with pictures and without.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The picture cell's operation (delete) button; the add cell has it hidden.
     */
    private static View operation(ViewGroup pictures, int i) {
        // Index i is the child's position in the grid; while pictures are under the limit, the add
        // cell is the last child.
        return pictures.getChildAt(i).findViewById(R.id.iv_operation);
    }

    @Test
    public void feedbackNeedsContentTakesTwoPicturesAndThanksTheUser() throws Exception {
        // Kept so the test can read this member's submitted feedback back at the end.
        AppServer server = AppHost.server();
        AppHost.tap(AppHost.openSettings("13400000071"), R.id.rl_feedback);
        FeedbackActivity feedback = AppHost.openNext();
        // The content is still empty, so the submit is refused with a toast and the screen stays
        // open for the rest of the test.
        AppHost.tap(feedback, R.id.tv_submit);
        assertEquals(feedback.getString(R.string.feedback_hit3), AppHost.toast());

        // Choosing the product row marks it and clears the function-question mark, so only one
        // category is chosen; this choice arrives later as stars 1, while the second test, which
        // chooses none, sends stars 0.
        AppHost.tap(feedback, R.id.rl_product);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.iv_product).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.iv_function_question).getVisibility());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("Voice is slow");
        // The counter is the typed length over 300: "Voice is slow" has 13 characters, so it reads
        // 13/300.
        assertEquals("13/300", ((TextView) feedback.findViewById(R.id.tv_et_size)).getText().toString());

        ViewGroup pictures = feedback.findViewById(R.id.tf_user_img);
        for (String name : new String[]{"first", "second"}) {
            // Tapping the last child's image opens the picker, and each pick inserts a picture
            // cell before it; after the second pick the add cell is gone, leaving two picture
            // cells.
            AppHost.tap(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.iv_img));
            AppHost.pickPicture(feedback, AppHost.picture(name));
        }
        // Two pictures and no add cell left; a delete brings the add cell back.
        assertEquals(2, pictures.getChildCount());
        // Child 1 shows its delete button, so it is a picture and not the add cell.
        assertEquals(View.VISIBLE, operation(pictures, 1).getVisibility());
        // Deleting child 0 moves the second picture to index 0 and brings the add cell back at
        // index 1, so the count stays 2 while child 1's delete button is hidden.
        AppHost.tap(operation(pictures, 0));
        assertEquals(2, pictures.getChildCount());
        assertEquals(View.GONE, operation(pictures, 1).getVisibility());
        // The returned add cell at index 1 takes a third picture, bringing the grid back to two
        // pictures.
        File third = AppHost.picture("third");
        AppHost.tap(pictures.getChildAt(1).findViewById(R.id.iv_img));
        AppHost.pickPicture(feedback, third);

        // Each picture is uploaded, then the feedback goes to the server with their URLs.
        AppHost.tap(feedback, R.id.tv_submit);
        // The screen finishes only once the submit has gone through, so this wait is what makes
        // the server's record safe to read below.
        assertTrue(AppHost.waitFor(feedback::isFinishing));
        assertEquals("提交成功", AppHost.toast());
        // Index 0 is this member's first feedback, and this test's only one.
        JsonObject sent = server.feedback("13400000071").get(0);
        assertEquals(1, sent.get("stars").getAsInt());
        assertEquals("Voice is slow", sent.get("content").getAsString());
        // voucher_img holds the uploaded URLs joined by commas; each one is fetched and compared
        // byte for byte with the picked file.
        String[] urls = sent.get("voucher_img").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(Files.readAllBytes(third.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void feedbackWithoutPicturesIsSentWithoutVoucher() throws Exception {
        AppServer server = AppHost.server();
        AppHost.tap(AppHost.openSettings("13400000072"), R.id.rl_feedback);
        FeedbackActivity feedback = AppHost.openNext();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  Great app  ");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13400000099");
        // No category was tapped and no picture picked; the content's outer spaces must be trimmed
        // before sending.
        AppHost.tap(feedback, R.id.tv_submit);
        assertTrue(AppHost.waitFor(feedback::isFinishing));
        JsonObject sent = server.feedback("13400000072").get(0);
        assertEquals(0, sent.get("stars").getAsInt());
        assertEquals("Great app", sent.get("content").getAsString());
        assertEquals("13400000099", sent.get("tel").getAsString());
        // Without pictures the key is left out entirely, not sent as an empty string.
        assertFalse(sent.has("voucher_img"));
    }

    @Test
    public void aPictureReturnedToTheRecreatedScreenIsAdded() throws Exception {
        AppHost.server();
        AppHost.tap(AppHost.openSettings("13400000073"), R.id.rl_feedback);
        FeedbackActivity feedback = AppHost.openNext();
        // The grid's only child is the add cell, and tapping it opens the album.
        AppHost.tap(((ViewGroup) feedback.findViewById(R.id.tf_user_img)).getChildAt(0).findViewById(R.id.iv_img));
        // The system re-creates the screen while the album is open, then hands the new one the pick.
        FeedbackActivity again = AppHost.controller(FeedbackActivity.class).recreate().get();
        // The album's result is built with PictureSelector's own helper and handed straight to the
        // re-created instance, as the system would hand it after re-creation.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(again, AppHost.picture("fourth").getAbsolutePath()));
        again.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        ViewGroup pictures = again.findViewById(R.id.tf_user_img);
        // The pick is added only after a wait; one picture cell plus the add cell makes two
        // children, and child 0's delete button marks it as the picture.
        assertTrue(AppHost.waitFor(() -> pictures.getChildCount() == 2));
        assertEquals(View.VISIBLE, operation(pictures, 0).getVisibility());
    }
}
