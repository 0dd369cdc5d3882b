/*
 * Opens the nickname editor from the profile and checks four things: a blank name is refused,
 * input is capped at six characters, the name is trimmed, and a save updates the server and the
 * profile. serverNickname reads the stored name after the editor finishes.
 */
package com.pelrezo.bluetribe.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing the nickname, from the profile's nickname row; its empty-name check.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNameActivityTest {

    /**
     * Returns null when the read fails, so the assert reports a mismatch instead of throwing.
     */
    private static String serverNickname() {
        try {
            return AppHost.member().get("nickname").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void aBlankNameIsRefusedAndANewNameIsSavedAndShownOnTheProfile() throws Exception {
        AppHost.server();
        UserMsgActivity profile = AppHost.openProfile("13400000011");
        AppHost.tap(profile, R.id.cl_user_name);
        UserNameActivity edit = AppHost.openNext();
        EditText name = edit.findViewById(R.id.tv_nickname);
        assertEquals("用户0011", name.getText().toString());

        // Three spaces count as blank, so the save is refused and the editor stays open.
        name.setText("   ");
        AppHost.tap(edit, R.id.tv_save);
        assertEquals(edit.getString(R.string.eidt_nickname_hit3), AppHost.toast());
        assertFalse(edit.isFinishing());
        // The input stops at 6 characters.
        name.setText("Tommy Lee");
        // "Tommy Lee" has 9 characters; the cap keeps the first six, "Tommy " with its space.
        assertEquals("Tommy ", name.getText().toString());

        // " Tom " is 5 characters, under the cap, and is trimmed to "Tom" before it is saved.
        name.setText(" Tom ");
        AppHost.tap(edit, R.id.tv_save);
        assertTrue(AppHost.waitFor(edit::isFinishing));
        assertEquals("Tom", serverNickname());
        assertTrue(AppHost.waitFor(() -> "Tom".equals(((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString())));
    }
}
