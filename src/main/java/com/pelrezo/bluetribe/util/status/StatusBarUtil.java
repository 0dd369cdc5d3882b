/*
 * Colours the status bar of an activity's window and picks dark or light icons for it.
 */
package com.pelrezo.bluetribe.util.status;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    /**
     * Paints the status bar with the colour resource colorRes. lightBar asks for dark icons and
     * text on it (a light bar); otherwise they stay light.
     */
    public static void setStatusBarColor(Activity activity, boolean lightBar, int colorRes) {
        Window window = activity.getWindow();
        // The colour only shows once the translucent flag is off and the window draws its own
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        // Read, change one bit, write back, so the other system UI flags already set on the decor
        // view stay as they were.
        int flags = decor.getSystemUiVisibility();
        if (lightBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
