package com.pelrezo.bluetribe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrezo.bluetribe.constant.ApiConstant;
import com.pelrezo.bluetribe.entity.UserInfoEntity;
import com.pelrezo.bluetribe.server.AppServer;
import com.pelrezo.bluetribe.util.saveinfo.InfoSava;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the start and the tests share: the server stand-in on loopback, ApiConstant pointed at it,
 * and waiting on the main looper while requests run on their own threads.
 */
public final class AppHost {

    private static AppServer server;

    private AppHost() {
    }

    /**
     * Starts the server once per JVM and points the app's one base-URL setting at it. The user
     * that a previous run of the same JVM stored is dropped.
     */
    public static AppServer server() throws IOException {
        if (server == null) {
            server = AppServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        ApiConstant.BASE_URL = server.baseUrl();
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
        waitFor(() -> false, Duration.ofSeconds(1));
    }

    private static boolean waitFor(BooleanSupplier condition, Duration timeout) {
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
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
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", "" + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /**
     * Signs the phone in through the server (the first login creates the user) and stores the
     * user as the app does after its login screen.
     */
    public static UserInfoEntity.DataBean signIn(String mobile) throws IOException {
        api("getSmsCode", null, "{\"mobile\":\"" + mobile + "\"}");
        JsonObject login = api("login", null, "{\"mobile\":\"" + mobile + "\",\"code\":\""
                + server.smsCode(mobile) + "\",\"device_tokens\":\"\"}");
        UserInfoEntity.DataBean user = new Gson().fromJson(login.get("data"), UserInfoEntity.DataBean.class);
        InfoSava.getInstance().setUserInfo(user);
        return user;
    }

    /**
     * The intent a launcher sends: the manifest's MAIN/LAUNCHER activity.
     */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Creates, starts and resumes the activity of the intent, as the system does.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Opens the screen that the app started last, or returns null when it started none.
     */
    public static <T extends Activity> T openNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
