/*
 * Opens the level picker directly by explicit intent. It waits until the intro ImageView holds a
 * Glide GifDrawable, then marks the window visible by reflection so that the GIF runs. It waits
 * for the intro to hide and the level panel to show. Last, it checks that confirming needs a level
 * first, and that a picked level finishes the screen and opens main on a cleared task.
 */
package com.pelrezo.bluetribe.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Picking a school level, started as nothing in the app starts it: an explicit intent; the intro
 * GIF plays once, then a level must be picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectLevelActivityTest {

    @Test
    public void afterTheIntroALevelMustBePickedBeforeMainOpens() throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        SelectLevelActivity screen = AppHost.open(new Intent(app, SelectLevelActivity.class));
        ImageView intro = screen.findViewById(R.id.mSVGAKninghtood);
        // Glide loads the GIF asynchronously, so the test waits until the drawable is a
        // GifDrawable.
        assertTrue(AppHost.waitFor(() -> intro.getDrawable() instanceof GifDrawable));
        assertTrue(intro.isShown());
        // The window manager's part, which Robolectric leaves out: the screen's window is shown,
        // so its views and the GIF on them count as visible and the GIF runs.
        ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The intro hides itself only after the GIF has played, which needs the visibility step
        // above; without that step this wait would fail.
        assertTrue(AppHost.waitFor(() -> intro.getVisibility() == View.GONE));
        assertTrue(screen.findViewById(R.id.rl_select_level).isShown());

        AppHost.tap(screen, R.id.tv_btn);
        // Confirming before a pick gives select_level_hit and leaves the screen open.
        assertEquals(app.getString(R.string.select_level_hit), AppHost.toast());
        AppHost.tap(screen, R.id.tv_university);
        AppHost.tap(screen, R.id.tv_btn);
        assertTrue(screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exactly these two flags, so main replaces the whole task and back cannot return to the
        // picker.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }
}
