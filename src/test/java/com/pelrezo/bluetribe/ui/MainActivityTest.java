/*
 * Starts MainActivity signed in against the server from AppHost, then checks its effects on screen
 * and in the member record that AppHost.member() returns. Usage tests move the main looper's fake
 * clock forward and poll today_usage. Background tests drive the splash and main controllers
 * through stop and restart, so the app is seen leaving and returning. The update tests read the
 * preferences held in sp, where the download flag and URL end up. Each test signs in with its own
 * number, and the assertions expect that member's counters for today to start at zero.
 */
package com.pelrezo.bluetribe.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pelrezo.bluetribe.AppHost;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.home.HomeFragment;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.mine.MyFragment;
import com.pelrezo.bluetribe.ui.splash.SplashActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/**
 * Usage time every 5 min, the return to the foreground, the update check, the forced logout on
 * code 66666 and switching tabs, from the launcher for a signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private AppServer server;
    /**
     * Opened by name on the test application, so it reads the values the app stores there, such as
     * update_is_down and update_down_service_url, without going through the UI.
     */
    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp_ttit", Context.MODE_PRIVATE);

    @Before
    public void startServer() throws Exception {
        // Kept per test because the update tests need it to offer a version and to build the
        // expected download URL.
        server = AppHost.server();
    }

    /**
     * Re-read through AppHost.member() on every call, so a polling condition sees later server
     * changes.
     */
    private static JsonObject today() throws Exception {
        return AppHost.member().getAsJsonObject("today_usage");
    }

    private static int points() throws Exception {
        return AppHost.member().get("integral").getAsInt();
    }

    /**
     * Any failure, such as a missing field, counts as false, so this can serve as a waitFor
     * condition that simply is not met yet.
     */
    private static boolean usageIs(String field, String value) {
        try {
            return value.equals(today().get(field).getAsString());
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void everyFiveMinutesTheUsageTimeIsReportedAndEarnsAPoint() throws Exception {
        AppHost.startSignedIn("13700000011");
        int before = points();
        assertEquals("0.0", today().get("usage_duration").getAsString());

        // One five-minute step of the paused clock fires one report; it must raise usage_duration
        // from "0.0" to "0.1" and integral by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(AppHost.waitFor(() -> usageIs("usage_duration", "0.1")));
        assertEquals(before + 1, points());
    }

    @Test
    public void aReturnFromTheBackgroundIsCountedButTheLaunchIsNot() throws Exception {
        AppHost.startSignedIn("13700000012");
        // The system ends the finished splash; then Home sends the app to the background.
        AppHost.controller(SplashActivity.class).pause().stop().destroy();
        // The same controller is reused below for the return, so the restart reaches this
        // instance.
        ActivityController<MainActivity> main = AppHost.controller(MainActivity.class);
        main.pause().stop();
        // The zero check only means something after pending work has run, so settle first; the
        // first launch into the foreground must not raise screen_num.
        AppHost.settle();
        assertEquals("0", today().get("screen_num").getAsString());

        // Restart, start, resume is the order a stopped activity takes on its return; only this
        // return raises screen_num from 0 to 1.
        main.restart().start().resume();
        assertTrue(AppHost.waitFor(() -> usageIs("screen_num", "1")));
    }

    @Test
    public void aNewerVersionDownloadsOnUpdateNowAndItsInstallHandsTheFileToTheInstaller() throws Exception {
        // Type 1 here, against type 2 in the forced-update test, is the offer that can be declined
        // without closing the app.
        server.offerVersion("1.0.1", 1);
        // FileDownloader's service, bound as the system binds it.
        Application app = RuntimeEnvironment.getApplication();
        // Created and registered by hand, so that FileDownloader's bindService call receives this
        // binder and the download can run in the test.
        FileDownloadService.SeparateProcessService downloads =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloads.onBind(new Intent()));
        AppHost.startSignedIn("13700000013");
        // The check runs on its own at launch; the offer is recognised by its tv_update view.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.tv_update) != null));
        Dialog update = AppHost.dialogWith(R.id.tv_update);
        TextView updateNow = update.findViewById(R.id.tv_update);
        assertEquals("立即更新", updateNow.getText().toString());

        // Tapping must replace the offer with a ProgressDialog, which is taken as the latest
        // dialog shown.
        AppHost.tap(updateNow);
        assertFalse(update.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The end of the download shows only through the stored flag, and the progress dialog must
        // be gone by then.
        assertTrue(AppHost.waitFor(() -> sp.getBoolean("update_is_down", false)));
        assertFalse(progress.isShowing());
        String url = sp.getString("update_down_service_url", "");
        // For version 1.0.1 the stored URL is the server's base URL followed by
        // download/bluetribe-1.0.1.apk.
        assertEquals(server.baseUrl() + "download/bluetribe-1.0.1.apk", url);
        byte[] served;
        // The served bytes are fetched independently, so the file given to the installer can be
        // compared byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }

        // The install dialog follows; its button hands the file to the system installer.
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.tv_update) != null));
        // The install dialog reuses the tv_update id, so only its tv_msg text tells it apart from
        // the offer.
        Dialog install = AppHost.dialogWith(R.id.tv_update);
        assertEquals("新版本已下载完成，点击立即更新进行安装", AppHost.text(install, R.id.tv_msg));
        AppHost.tap(install.findViewById(R.id.tv_update));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The read grant is required because the installer opens the file through a content URI
        // that the app owns.
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI through the app's content resolver proves that it points at the complete
        // downloaded file.
        try (InputStream in = app.getContentResolver().openInputStream(installer.getData())) {
            assertArrayEquals(served, in.readAllBytes());
        }

        // A later launch checks again and finds that version downloaded: the install dialog, not the download.
        AppHost.open(AppHost.launcherIntent());
        // The idle lets the launched splash move on, and openNext then opens what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.openNext();
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.tv_update) != null));
        assertEquals("新版本已下载完成，点击立即更新进行安装", AppHost.text(AppHost.dialogWith(R.id.tv_update), R.id.tv_msg));
    }

    @Test
    public void aForcedUpdateCannotBeCancelledAndDecliningItClosesTheApp() throws Exception {
        // Type 2 makes the offer forced.
        server.offerVersion("1.0.1", 2);
        MainActivity main = AppHost.startSignedIn("13700000014");
        assertTrue(AppHost.waitFor(() -> AppHost.dialogWith(R.id.tv_update) != null));
        Dialog update = AppHost.dialogWith(R.id.tv_update);
        // Not cancelable, so back and outside touches cannot dismiss the forced offer.
        assertFalse(shadowOf(update).isCancelable());

        // iv_close declines the offer. That must close the dialog, finish MainActivity, and leave
        // update_is_down false because nothing was downloaded.
        AppHost.tap(update.findViewById(R.id.iv_close));
        assertFalse(update.isShowing());
        assertTrue(main.isFinishing());
        assertFalse(sp.getBoolean("update_is_down", false));
    }

    @Test
    public void aRequestWithAnEndedSessionSignsOutToTheLoginScreen() throws Exception {
        MainActivity main = AppHost.startSignedIn("13700000015");
        // Logging out on the server with the app's own token leaves the app holding a token that
        // no longer works.
        AppHost.api("logout", InfoSava.getInstance().getUserInfo().getToken(), "{}");
        // The first tap shows Mine and the second re-taps the shown tab, which reloads it; that
        // reload's request meets the ended session.
        AppHost.tap(main, R.id.my_rb);
        AppHost.tap(main, R.id.my_rb);
        assertTrue(AppHost.waitFor(main::isFinishing));
        assertEquals("登录已失效，请重新登录", AppHost.toast());
        assertFalse(InfoSava.getInstance().hasToken());
        // Sign-out clears the stored token before LoginActivity opens, and MainActivity finishes.
        assertEquals(LoginActivity.class, AppHost.openNext().getClass());
    }

    @Test
    public void tabsSwitchAndTappingTheShownTabReloadsIt() throws Exception {
        MainActivity main = AppHost.startSignedIn("13700000016");
        Fragment home = null;
        Fragment mine = null;
        // Both fragments are present from the start, so the scan finds each; if one were missing,
        // the null would fail the test at the next line.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof HomeFragment ? f : home;
            mine = f instanceof MyFragment ? f : mine;
        }
        // Tabs switch by showing and hiding fragments, so the one not shown stays added but
        // hidden.
        assertTrue(home.isVisible() && mine.isHidden());
        AppHost.tap(main, R.id.my_rb);
        assertTrue(mine.isVisible() && home.isHidden());
        TextView nickname = mine.getView().findViewById(R.id.tv_nickname);
        assertEquals(InfoSava.getInstance().getUserInfo().getNickname(), nickname.getText().toString());

        // The nickname changes only on the server, so the label can update only through the
        // reload.
        AppHost.api("updateMemberInfo", InfoSava.getInstance().getUserInfo().getToken(), "{\"nickname\":\"小蓝\"}");
        AppHost.tap(main, R.id.my_rb);
        assertTrue(AppHost.waitFor(() -> "小蓝".equals(nickname.getText().toString())));
        AppHost.tap(main, R.id.home_rb);
        assertTrue(home.isVisible() && mine.isHidden());
    }

    @Test
    public void noUsageTimeIsReportedWhileTheAppIsInTheBackgroundAndTheReportsResumeOnItsReturn() throws Exception {
        AppHost.startSignedIn("13700000017");
        AppHost.controller(SplashActivity.class).pause().stop().destroy();
        ActivityController<MainActivity> main = AppHost.controller(MainActivity.class);
        // Stopped before the clock moves, so the five minutes pass entirely in the background.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        AppHost.settle();
        assertEquals("0.0", today().get("usage_duration").getAsString());

        main.restart().start().resume();
        // A full five minutes after the return must produce a report, so the reports resume once
        // the app is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(AppHost.waitFor(() -> usageIs("usage_duration", "0.1")));
    }
}
