/*
 * Starts the app against AppHost's server and prints what a user would see, with no assertions.
 * server() comes first, so the app's URLs point at the server; then the launcher activity opens,
 * and two seconds of looper time pass for the splash. If a dialog is showing, its texts are
 * printed and its confirm button is clicked. openNext then opens the screen the app started, its
 * requests settle, and its texts are printed.
 */
package com.pelrezo.bluetribe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.pelrezo.bluetribe.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start under its host (README: "Start the app"): the server stand-in on loopback, the
 * app pointed at it, then the launcher activity with MyApp as the application, as Android starts
 * them. Prints each screen: the activity and its visible texts, and a dialog's texts.
 * On a first launch that is the privacy dialog; the start then taps its confirm button, as a user
 * consenting does, and shows the screen that follows. Not a test: surefire's default names skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppServer server = AppHost.server();
        // Prints both addresses so a reader can reach the server while the run is in progress.
        System.out.println("server " + server.baseUrl() + " chat " + server.wsUrl());
        Activity screen = AppHost.open(AppHost.launcherIntent());
        // The splash screen picks its way after 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        report(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so isShowing is checked before its texts are
        // read.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + AppHost.visibleTexts(dialog));
            System.out.println("tap: " + ((android.widget.TextView) dialog.findViewById(R.id.tv_confirm)).getText());
            dialog.findViewById(R.id.tv_confirm).performClick();
            // Runs the click's posted work before looking for a started screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity next = AppHost.openNext();
        // Null when no screen was started within 15 s; then only the first screen is printed.
        if (next != null) {
            AppHost.settle();
            report(next);
        }
    }

    private static void report(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        // Only shown, non-blank texts are listed, in layout order.
        System.out.println("  texts: " + AppHost.visibleTexts(activity.getWindow().getDecorView()));
    }
}
