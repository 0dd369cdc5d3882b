/*
 * Static helpers shared by the screens: crop options for the image picker, dialing, input checks,
 * app and package information, date formatting, the local IPv4 address, price text with sized
 * digits, and picture sharing to WeChat. Most read from the Context they are given. The crop ratio
 * and the WeChat API object are static state, set elsewhere and read here at call time. Package
 * and network lookups that fail return null, "" or 0 instead of throwing.
 */
package com.pelrezo.bluetribe.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.pelrezo.bluetribe.app.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.yalantis.ucrop.UCrop;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class Utils {

    /**
     * Crop frame ratio, set by the screens right before they open the picker.
     */
    public static int aspect_ratio_x = 1;
    public static int aspect_ratio_y = 1;

    public static UCrop.Options buildOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        // The ratio is read when the options are built, so a change to the static fields only
        // affects options built afterwards.
        options.withAspectRatio(aspect_ratio_x, aspect_ratio_y);
        options.setHideBottomControls(true);
        // With the bottom controls hidden and free-style cropping off, the user cannot change the
        // fixed frame.
        options.setFreeStyleCropEnabled(false);
        return options;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean containEnglishLetters(String text) {
        // matches must cover the whole text, hence the .* on both sides. (?s) lets . cross line
        // breaks, so "\nab" still counts.
        return text != null && text.matches("(?s).*[a-zA-Z].*");
    }

    /**
     * A meta-data value of the application in the manifest, null when it has none.
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppPackName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static long getAppVersionNameCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.getLongVersionCode();
    }

    /**
     * The version name read as a number once its dots are gone: "1.2.3" gives 123.
     */
    public static int getAppVersionNameCode2(Context context) {
        String digits = getAppVersionName(context).replace(".", "");
        // The name may hold only digits and dots, or parseInt throws. No package info, or an empty
        // name, gives 0.
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getDateToString(long millis, String pattern) {
        // A new formatter is made on each call, in the default locale and time zone, so no
        // formatter is shared between threads.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * The first IPv4 address of the device that is not the loopback, "" when there is none.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped; the first match in interface
                    // enumeration order wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces falls through to the "" below.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isLoginMobileNO(String mobile) {
        // matches needs the whole string, so "+8613..." or any spaces fail. The pattern is 1, then
        // a digit from 3 to 9, then nine more digits.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isWxAppInstalledAndSupported(Context context) {
        // Returns false, not an exception, when the WeChat API object was never set.
        return MyApp.mWXapi != null && MyApp.mWXapi.isWXAppInstalled();
    }

    /**
     * "¥" and the price; a size above 0 sets the price's digits to that many dp.
     */
    public static CharSequence priceMoneyNO(Context context, String price, int size) {
        SpannableString text = new SpannableString("¥" + price);
        if (size > 0) {
            // The span starts at 1 to skip "¥", and true makes the size dp. "12.5" at 20 gives a
            // plain "¥" followed by "12.5" at 20dp.
            text.setSpan(new AbsoluteSizeSpan(size, true), 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * "¥" and the price, its whole part at size dp and the decimals as they are.
     */
    public static CharSequence priceFormatSpAfterNo(Context context, String price, int size) {
        SpannableString text = new SpannableString("¥" + price);
        int point = text.toString().indexOf('.');
        int end = point < 0 ? text.length() : point;
        // In "¥12.50" the point is at index 3, so the span 1..3 covers "12". "¥8" has no point and
        // spans to its end. An empty price leaves end at 1, so no span is set.
        if (size > 0 && end > 1) {
            text.setSpan(new AbsoluteSizeSpan(size, true), 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Hands the picture to WeChat: scene 0 is a chat, 1 is Moments.
     */
    public static void sharePicture(Activity activity, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // The thumbnail is THUMB_SIZE on both sides, which stretches a non-square picture.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, DialogUtils.THUMB_SIZE, DialogUtils.THUMB_SIZE, true);
        msg.thumbData = DialogUtils.bmpToByteArray(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = DialogUtils.buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        MyApp.mWXapi.sendReq(req);
    }
}
