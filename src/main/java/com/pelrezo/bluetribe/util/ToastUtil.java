package com.pelrezo.bluetribe.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.util.screen.ScreenUtil;

/**
 * Shows toasts through two separate paths: showShort/showLong build a fresh custom-layout toast on
 * each call, and the other methods keep theirs in one shared mToast.
 */
public class ToastUtil {

    /**
     * Shared by show and the custom* methods, so a repeated call replaces the toast already on
     * screen instead of stacking a new one. Each call cancels it and makes a new one: a text set on
     * a toast that holds a custom view throws, and the duration, image, gravity or margin of an
     * earlier call would carry over.
     */
    private static Toast mToast;
    /**
     * Cancels only the shared mToast, and only while display is enabled; lastToast from
     * showShort/showLong is left alone.
     */
    public static void cancelToast() {
        if (isShow) if (mToast != null) {
            mToast.cancel();
        }
    }

    /**
     * Gates only the mToast-based methods; showShort and showLong display regardless of this flag.
     */
    private static boolean isShow = true;
    public static void controlShow(boolean isShow) {
        ToastUtil.isShow = isShow;
    }

    /*
     *  私有构造 防止被实例化
     */
    private ToastUtil() {
        // Throwing here also blocks instantiation through reflection, not just through normal
        // calls.
        throw new UnsupportedOperationException("不能被实例化");
    }

    /**
     * The most recent custom-layout toast, kept so the next showShort/showLong call can cancel it
     * and only one stays visible.
     */
    private static Toast lastToast = null;

    public static void showShort(CharSequence text) {
        LayoutInflater inflater = LayoutInflater.from(MyApp.getContext());
        View toastRoot = inflater.inflate(R.layout.view_toast_custom, null);
        ((TextView) toastRoot.findViewById(R.id.tvToast)).setText(text);
        Toast toast = new Toast(MyApp.getContext());
        // Centered, shifted vertically by ScreenUtil.dp2px of 30f; all four custom-layout methods
        // use the same position.
        toast.setGravity(Gravity.CENTER, 0, ScreenUtil.dp2px(MyApp.getContext(), 30f));
        toast.setDuration(Toast.LENGTH_SHORT);
        // The old toast is cancelled before the new one shows, so quick successive calls replace
        // each other instead of queueing.
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        toast.setView(toastRoot);
        toast.show();
    }

    public static void showShort(int resId) {
        LayoutInflater inflater = LayoutInflater.from(MyApp.getContext());
        View toastRoot = inflater.inflate(R.layout.view_toast_custom, null);
        ((TextView) toastRoot.findViewById(R.id.tvToast)).setText(MyApp.getContext().getResources().getString(resId));
        Toast toast = new Toast(MyApp.getContext());
        toast.setGravity(Gravity.CENTER, 0, ScreenUtil.dp2px(MyApp.getContext(), 30f));
        toast.setDuration(Toast.LENGTH_SHORT);
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        toast.setView(toastRoot);
        toast.show();
    }

    public static void showLong(CharSequence text) {
        LayoutInflater inflater = LayoutInflater.from(MyApp.getContext());
        View toastRoot = inflater.inflate(R.layout.view_toast_custom, null);
        ((TextView) toastRoot.findViewById(R.id.tvToast)).setText(text);
        Toast toast = new Toast(MyApp.getContext());
        toast.setGravity(Gravity.CENTER, 0, ScreenUtil.dp2px(MyApp.getContext(), 30f));
        toast.setDuration(Toast.LENGTH_LONG);
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        toast.setView(toastRoot);
        toast.show();
    }

    public static void showLong(int resId) {
        LayoutInflater inflater = LayoutInflater.from(MyApp.getContext());
        View toastRoot = inflater.inflate(R.layout.view_toast_custom, null);
        ((TextView) toastRoot.findViewById(R.id.tvToast)).setText(MyApp.getContext().getResources().getString(resId));
        Toast toast = new Toast(MyApp.getContext());
        toast.setGravity(Gravity.CENTER, 0, ScreenUtil.dp2px(MyApp.getContext(), 30f));
        toast.setDuration(Toast.LENGTH_LONG);
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        toast.setView(toastRoot);
        toast.show();
    }

    public static void show(int resId, int duration) {
        if (isShow) {
            cancelToast();
            mToast = Toast.makeText(MyApp.getContext(), resId, duration);
            mToast.show();
        }
    }

    /**
     * 自定义一个view
     *
     * @param text
     * @param duration
     * @param view
     */
    public static void customToastView(CharSequence text, int duration, View view) {
        if (isShow) {
            cancelToast();
            mToast = Toast.makeText(MyApp.getContext(), text, duration);
            if (view != null) {
                mToast.setView(view);
            }
            mToast.show();
        }
    }

    /**
     * 自定义位置
     *
     * @param text
     * @param duration
     */
    public static void customToastGravity(CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        if (isShow) {
            cancelToast();
            mToast = Toast.makeText(MyApp.getContext(), text, duration);
            mToast.setGravity(gravity, xOffset, yOffset);
            mToast.show();
        }
    }

    /**
     * 自定义图片 + 文字
     */
    public static void showToastWithImageAndText(CharSequence text, int imgResId, int duration, int gravity,
                                                 int xOffset, int yOffset) {
        if (isShow) {
            cancelToast();
            mToast = Toast.makeText(MyApp.getContext(), text, duration);
            mToast.setGravity(gravity, xOffset, yOffset);
            // A text toast has no view of its own on Android 11 and later, so the image and the
            // text go into the app's toast layout.
            LinearLayout toastView = (LinearLayout) LayoutInflater.from(MyApp.getContext()).inflate(R.layout.view_toast_custom, null);
            ((TextView) toastView.findViewById(R.id.tvToast)).setText(text);
            ImageView imageView = new ImageView(MyApp.getContext());
            imageView.setImageResource(imgResId);
            // Index 0 puts the image before the text.
            toastView.addView(imageView, 0);
            mToast.setView(toastView);
            mToast.show();
        }
    }

    /**
     * 更多设置, 自定义Toast view, 位置和大小比例
     *
     * @param text
     * @param duration
     * @param view
     * @param gravity
     * @param xOffset
     * @param yOffset
     * @param hideGravity
     * @param horizontalMargin
     * @param verticalMargin
     */
    public static void customToastAll(CharSequence text, int duration, View view, boolean hideGravity,
                                      int gravity, int xOffset, int yOffset, boolean hideRatio,
                                      float horizontalMargin, float verticalMargin) {
        if (isShow) {
            cancelToast();
            mToast = Toast.makeText(MyApp.getContext(), text, duration);
            if (view != null) {
                mToast.setView(view);
            }
            // Margins apply only when hideRatio is true.
            if (hideRatio) {
                mToast.setMargin(horizontalMargin, verticalMargin);
            }
            if (hideGravity) {
                mToast.setGravity(gravity, xOffset, yOffset);
            }
            mToast.show();
        }
    }

    /**
     * 更多设置, 自定义Toast view, 位置和大小比例
     *
     * @param resId
     * @param duration
     * @param view
     * @param gravity
     * @param xOffset
     * @param yOffset
     * @param hideGravity
     * @param horizontalMargin
     * @param verticalMargin
     */
    public static void customToastAll(int resId, int duration, View view, boolean hideGravity,
                                      int gravity, int xOffset, int yOffset, boolean hideRatio,
                                      float horizontalMargin, float verticalMargin) {
        // Same as the CharSequence overload, but the text comes from a string resource id.
        if (isShow) {
            cancelToast();
            mToast = Toast.makeText(MyApp.getContext(), resId, duration);
            if (view != null) {
                mToast.setView(view);
            }
            if (hideRatio) {
                mToast.setMargin(horizontalMargin, verticalMargin);
            }
            if (hideGravity) {
                mToast.setGravity(gravity, xOffset, yOffset);
            }
            mToast.show();
        }
    }
}
