/*
 * Runs the app under Robolectric against a local AppServer. server() must come first in each test:
 * it starts the server once, points ApiConstant at it, clears the stored user and destroys screens
 * left from earlier tests. Every screen opened through open is kept in opened, which server,
 * controller and leaveAndReturn walk. An RxJava schedule hook counts work started from the main
 * thread in requests. tap and server wait for that count to reach zero while moving the main
 * looper's clock, so answers are posted before checks run. The flow helpers chain these steps as a
 * user would, each returning the screen that opens next.
 */
package com.pelrezo.bluetribe;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pelrezo.bluetribe.constant.ApiConstant;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.ui.MainActivity;
import com.pelrezo.bluetribe.ui.chat.ChatGPTActivity;
import com.pelrezo.bluetribe.ui.login.LoginActivity;
import com.pelrezo.bluetribe.ui.mine.MyFragment;
import com.pelrezo.bluetribe.ui.mine.SettingActivity;
import com.pelrezo.bluetribe.ui.mine.UserMsgActivity;
import com.pelrezo.bluetribe.ui.test.LevelTestFirstActivity;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;
import com.pelrezo.bluetribe.websocket.JWebSocketClientService;
import com.pelrezo.bluetribe.wxapi.WXPayEntryActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

/**
 * What the start and the tests share: the server stand-in on loopback, ApiConstant pointed at it,
 * and waiting on the main looper while requests run on their own threads.
 */
public final class AppHost {

    /**
     * Null until the first server() call; being static, one server serves every test in the JVM.
     */
    private static AppServer server;
    /**
     * Every controller that open created, in opening order; server() empties it and controller()
     * searches it newest first.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /** The app's requests on their way (see server()). */
    private static final AtomicInteger requests = new AtomicInteger();

    private AppHost() {
    }

    /**
     * Starts the server once per JVM and points the app's base-URL setting and WeChat's sign-in
     * web service setting at it. The user that a previous run of the same JVM stored is dropped,
     * and the version check offers the current version again.
     */
    public static AppServer server() throws IOException {
        // An earlier test's screens would still answer EventBus posts: they end as the system ends
        // them, and the answers to their last requests land before this test's user is set.
        for (ActivityController<?> screen : opened) {
            // Screens a test already destroyed are skipped, so each one is destroyed only once.
            if (!screen.get().isDestroyed()) {
                try {
                    screen.destroy();
                } catch (IllegalArgumentException e) {
                    // Its receivers and bindings were the earlier test's application's; that one is gone.
                }
            }
        }
        opened.clear();
        // Waits up to 15 s for the earlier screens' counted requests to end, then runs their
        // posted answers now, before this test's user is stored.
        waitFor(() -> requests.get() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The hooks are installed only once; a later server() call only resets state.
        if (server == null) {
            server = AppServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
            // The app's requests run on RxJava's io scheduler, started from the main thread; their
            // answers are posted back to it before the request's work ends.
            RxJavaPlugins.setScheduleHandler(work -> {
                // Work scheduled from another thread, such as a chain going on from an io thread,
                // passes through uncounted.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return work;
                }
                // Counted when scheduled rather than when run, so queued work that has not started
                // yet already keeps the count above zero.
                requests.incrementAndGet();
                return () -> {
                    try {
                        work.run();
                    } finally {
                        requests.decrementAndGet();
                    }
                };
            });
        }
        // Sets the version offer again for each test, so a previous test's offer does not carry
        // over.
        server.offerVersion("1.0.0", 0);
        ApiConstant.BASE_URL = server.baseUrl();
        // Both settings point at the same server, so WXEntryActivity.get also reaches it.
        ApiConstant.WX_API_URL = server.baseUrl();
        // Each test starts with no user stored; signIn stores one again.
        InfoSava.getInstance().setUserInfo(null);
        return server;
    }

    /**
     * Runs the main looper, its clock moving with real time as on a phone (FileDownloader's
     * callbacks come on delayed messages), until the condition holds; false after 15 s.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, Duration.ofSeconds(15));
    }

    /**
     * Lets the requests in flight come back: runs the main looper for a second of real time.
     */
    public static void settle() {
        // The condition never holds, so this always runs the whole second.
        waitFor(() -> false, Duration.ofSeconds(1));
    }

    private static boolean waitFor(BooleanSupplier condition, Duration timeout) {
        // Real time, not the looper's clock, bounds the wait.
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            // Each round moves the looper 20 ms and then sleeps 20 ms of real time so request
            // threads can progress; a 15 s wait is at most about 375 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt is kept set on the thread, and the wait ends as a failure.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * A request to the server as the app sends it, for a test's own setup and checks.
     */
    public static JsonObject api(String route, String token, String jsonBody) throws IOException {
        // Uses the same server and "api/" prefix as the app; every call is a POST with a JSON
        // body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Concatenation always sets the header; a null token is sent as the text null.
        c.setRequestProperty("token", "" + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException for a status of 400 or above, so an error answer
        // fails the caller.
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /**
     * Signs the phone in through the server (the first login creates the user) and stores the
     * user as the app does after its login screen.
     */
    public static UserInfoEntity.DataBean signIn(String mobile) throws IOException {
        // The code is requested first so that server.smsCode has one to return for the login.
        api("getSmsCode", null, "{\"mobile\":\"" + mobile + "\"}");
        JsonObject login = api("login", null, "{\"mobile\":\"" + mobile + "\",\"code\":\""
                + server.smsCode(mobile) + "\",\"device_tokens\":\"\"}");
        // Only login's data object is kept; once stored, the app's next start treats the phone as
        // signed in.
        UserInfoEntity.DataBean user = new Gson().fromJson(login.get("data"), UserInfoEntity.DataBean.class);
        InfoSava.getInstance().setUserInfo(user);
        return user;
    }

    /**
     * Signs the phone in, with consent already given, and starts the app from the launcher: the
     * screen after the splash's 2 s, Main, once its first requests are back.
     */
    public static MainActivity startSignedIn(String mobile) throws Exception {
        signIn(mobile);
        MainActivity main = startFromLauncher();
        // Lets Main's first requests come back before the caller inspects the screen.
        settle();
        return main;
    }

    /**
     * The launcher's start with consent given and no member stored: the login screen after the
     * splash's 2 s.
     */
    public static LoginActivity startSignedOut() throws Exception {
        return startFromLauncher();
    }

    private static <T extends Activity> T startFromLauncher() throws Exception {
        // Sets "first" to false so the start skips the consent dialog; commit writes it before the
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_app", Context.MODE_PRIVATE).edit()
                .putBoolean("first", false).commit();
        open(launcherIntent());
        // Two seconds of looper time let the splash's delayed step start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The caller's T decides the cast; a screen of another type fails with ClassCastException
        // at the call site.
        return openNext();
    }

    /**
     * Buys VIP as a user does: Mine's VIP card, the package dialog's order button, WeChat Pay. WeChat
     * leaves the order unpaid; the server's own test call then marks it paid. Returns WeChat's
     * result screen.
     */
    public static WXPayEntryActivity buyVip(MainActivity main, String mobile) throws Exception {
        // Each tap waits for its requests, so the dialogs exist before dialogWith looks for them;
        // a dialog that is missing gives null here and a NullPointerException.
        tap(main, R.id.my_rb);
        tap(main, R.id.rl_vip);
        tap(dialogWith(R.id.by_order).findViewById(R.id.by_order));
        tap(dialogWith(R.id.rb_wx).findViewById(R.id.tv_sure));
        WXPayEntryActivity result = openNext();
        // Every pending order of the phone is marked paid, not just the one this purchase made.
        for (String order : server.pendingOrders(mobile)) {
            server.markOrderPaid(order);
        }
        return result;
    }

    /**
     * A person's tap: the click, then a second passes on the main looper (ButterKnife's debounce and
     * the screens' isFastClick let the next tap through) and the requests it sent come back.
     */
    public static void tap(View view) {
        view.performClick();
        // A second of looper time passes even if the click sent nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Then waits up to 15 s of real time for every counted request to end.
        waitFor(() -> requests.get() == 0);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * The stored member as the server has it now (api/getMemberInfo's data).
     */
    public static JsonObject member() throws IOException {
        // Uses the token of the user that signIn or the app's login stored.
        return api("getMemberInfo", InfoSava.getInstance().getUserInfo().getToken(), "{}").getAsJsonObject("data");
    }

    /**
     * The text of the TextView with that id in a screen, a dialog or a view.
     */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        // A view with that id that is not a TextView throws ClassCastException; an id with no view
        // throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The newest dialog on screen that holds the view, or null.
     */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back and skips dismissed ones, which stay in the shown
        // list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * The text of the last toast (the app's toasts are its own layout).
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The app's own toast layout holds tvToast; a plain toast falls back to the text
        // Robolectric recorded.
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tvToast);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The intent a launcher sends: the manifest's MAIN/LAUNCHER activity.
     */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Creates, starts and resumes the activity of the intent, as the system does.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; its class is loaded by name.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent);
        // Added before setup, so a screen whose start throws is still destroyed by server()'s
        // cleanup.
        opened.add(screen);
        // setup runs create, start, postCreate, resume and visible in that order.
        return screen.setup().get();
    }

    /**
     * Opens the next screen that the app started, waiting for its requests to start one; null when
     * it started none.
     */
    public static <T extends Activity> T openNext() throws ClassNotFoundException {
        // Waits up to 15 s for a start; peek leaves it queued and get takes it, so each started
        // screen is opened once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when no screen was started within the wait.
        return next == null ? null : open(next);
    }

    /**
     * The texts a user sees in a window: every shown TextView's text, in layout order.
     */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> visibleTexts(Dialog dialog) {
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks the parents, so a hidden view and everything under it is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        // Depth first, with children in index order, so the list follows the layout.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    // ---- the AI chat (jobs G), and a screen's controller

    private static ServiceController<JWebSocketClientService> chatService;

    /**
     * Opens a topic chat as a VIP user does: signs the phone in, buys VIP, taps Home's first hot
     * topic and allows the microphone on the permission prompt; as the host's part, the chat
     * service is created and its binder registered. Returns the chat screen once its socket is open.
     */
    public static ChatGPTActivity openTopicChat(String mobile) throws Exception {
        // The service from an earlier chat is destroyed, so only the new one is bound.
        if (chatService != null) {
            chatService.destroy();
        }
        MainActivity main = startSignedIn(mobile);
        buyVip(main, mobile);
        tap(main, R.id.home_rb);
        RecyclerView topics = main.findViewById(R.id.rv_hot_topic);
        waitFor(() -> topics.getChildCount() > 0);
        tap(topics.getChildAt(0));
        // Tapping the topic starts the permission prompt for a result; it is answered here instead
        // of being opened.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent prompt = shadowOf(main).getNextStartedActivityForResult().intent;
        Application app = RuntimeEnvironment.getApplication();
        // The grant is recorded first, so later permission checks agree with the result sent
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // These extras are the names and results under which the platform's permission prompt
        // returns its answer.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.RECORD_AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // Created by hand and its binder registered, so the chat screen's bindService gets this
        // instance.
        chatService = Robolectric.buildService(JWebSocketClientService.class).create();
        JWebSocketClientService service = chatService.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, JWebSocketClientService.class), service.onBind(null));
        ChatGPTActivity chat = openNext();
        // Waits until the service's socket client exists and is open.
        waitFor(() -> service.client != null && service.client.isOpen());
        settle();
        return chat;
    }

    /**
     * The controller of the newest screen of that class that AppHost opened, for a test to move it
     * as the system does: stopped when the app goes to the background, destroyed once finished.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(Class<T> cls) {
        // Newest first, so among several screens of a class the last one opened wins; isInstance
        // also matches subclasses.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (cls.isInstance(opened.get(i).get())) {
                return (ActivityController<T>) opened.get(i);
            }
        }
        return null;
    }

    /**
     * A screen comes over this one and goes: it is paused and resumed as the system does, then
     * its requests come back.
     */
    public static void leaveAndReturn(Activity activity) {
        for (ActivityController<?> screen : opened) {
            if (screen.get() == activity) {
                // Only pause and resume run; onStop and onStart are not called.
                screen.pause().resume();
            }
        }
        settle();
    }

    /**
     * Starts the app for a member who has not taken the level test and accepts Home's invitation
     * with its count: the test's intro screen.
     */
    public static LevelTestFirstActivity acceptLevelTest(String mobile) throws Exception {
        startSignedIn(mobile);
        // Home's invitation is a dialog; startSignedIn's settle gives it time to appear.
        tap(dialogWith(R.id.tv_start).findViewById(R.id.tv_start));
        return openNext();
    }

    // ---- Mine and Settings (jobs J and K)

    /**
     * Taps the Mine tab; returns that tab's view (Home has views of the same ids).
     */
    public static View mine(MainActivity main) {
        tap(main, R.id.my_rb);
        // Searched among the fragments because Home holds views with the same ids, and
        // main.findViewById would return the first match.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyFragment) {
                return tab.getView();
            }
        }
        // Null when no Mine fragment has been added.
        return null;
    }

    /**
     * Signs the phone in, starts the app, and opens the profile as a user does: Mine, then the
     * nickname; its member request is back.
     */
    public static UserMsgActivity openProfile(String mobile) throws Exception {
        tap(mine(startSignedIn(mobile)).findViewById(R.id.tv_nickname));
        UserMsgActivity profile = openNext();
        settle();
        return profile;
    }

    /**
     * Signs the phone in, starts the app, and opens Settings from Mine.
     */
    public static SettingActivity openSettings(String mobile) throws Exception {
        tap(mine(startSignedIn(mobile)).findViewById(R.id.rl_set));
        return openNext();
    }

    /**
     * A small PNG in the phone's DCIM/Camera folder, as a camera leaves one.
     */
    public static File picture(String name) throws IOException {
        // mkdirs does nothing if the folder already exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // Every pixel is zero, so the image is all black.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Picks the file from the album: the open camera/album sheet's album row, then the library's
     * answer to the picker screen the app started, as PictureSelector returns a user's pick.
     */
    public static void pickPicture(Activity activity, File file) throws ReflectiveOperationException {
        // The library drops a second open within 600 ms of SystemClock.elapsedRealtime, which starts
        // again in each test; its last open from an earlier test would drop this one.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // The field is static, so the target is null; 0 puts the last open far in the past.
        lastOpen.setLong(null, 0);
        RecyclerView rows = dialogWith(R.id.data_rv).findViewById(R.id.data_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.value_tv);
            // Only the row showing album_upload is tapped; any other row on the sheet is left
            // alone.
            if (row.getText().toString().equals(activity.getString(R.string.album_upload))) {
                tap(rows.getChildAt(i));
            }
        }
        // Screens started without a result are listed there too.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // A requestCode below 0 marks a start without a result; those are skipped until the
        // picker's entry.
        while (picker.requestCode < 0) {
            picker = shadowOf(activity).getNextStartedActivityForResult();
        }
        // The picker screen is the library's, answered here: it is no screen for openNext.
        Intent started;
        // Drains started activities up to and including the picker's intent, compared by identity,
        // so a later openNext does not open it.
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && started != picker.intent);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(activity, file.getAbsolutePath()));
        // putIntentResult wraps the list as the library returns a pick, so the app's result
        // handler reads a real selection.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Runs the result's handling on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
