/*
 * Screens get view binding, preference helpers, navigation shortcuts and a double-tap throttle
 * from this class. onCreate sets the layout from getLayoutId, binds it, stores the context, then
 * calls init before initData, so initData may rely on anything init set up. String values are read
 * through MyApp and written through ModelImpl, while boolean values go straight to the "sp_ttit"
 * file here.
 */
package com.pelrezo.bluetribe.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.http.model.ModelImpl;

import butterknife.ButterKnife;

/**
 * Template of every screen: the layout, the ButterKnife binding and the context come first, then
 * init() and initData(), all inside onCreate. initData() runs once here; a screen that wants a
 * reload calls it itself. The ButterKnife binding is never undone: the screens' countdowns keep
 * ticking on their views after the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before init runs. It is null before that point, so the
     * navigate helpers only work after onCreate.
     */
    protected Context mContext;
    /**
     * Uptime of the last click that went through, for isFastClick; 0 before the first.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        init();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void initData();

    /**
     * Reads from the "sp_ttit" preferences. Returns def when the key is absent.
     */
    public String queryVal(String key, String def) {
        return MyApp.getInstance().queryVal(key, def);
    }

    /**
     * Booleans are read straight from the private "sp_ttit" file and return def when the key is
     * absent.
     */
    public boolean queryVal(String key, boolean def) {
        return getSharedPreferences("sp_ttit", MODE_PRIVATE).getBoolean(key, def);
    }

    public void insertVal(String key, String val) {
        new ModelImpl().insertVal(key, val);
    }

    public void insertVal(String key, boolean val) {
        // commit writes synchronously and blocks the calling thread until the value is stored,
        // unlike apply.
        getSharedPreferences("sp_ttit", MODE_PRIVATE).edit().putBoolean(key, val).commit();
    }

    public void navigateTo(Class<?> cls) {
        // Uses mContext, so calling this before onCreate has stored it would pass a null context.
        startActivity(new Intent(mContext, cls));
    }

    public void navigateWithValue(Class<?> cls, String key, String value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void navigateToWithFlag(Class<?> cls, int flag) {
        new ModelImpl().navigateToWithFlag(cls, flag);
    }

    /**
     * True when the previous click that went through was less than 500 ms ago: the caller then
     * drops this one.
     */
    public boolean isFastClick() {
        // Uptime is used so that changing the wall clock can neither open nor close the 500 ms
        // window.
        long now = SystemClock.uptimeMillis();
        // Example: clicks at 1000, 1300 and 1600 ms. The click at 1000 passes and is stored. The
        // one at 1300 is dropped (300 < 500) and does not move lastClickTime. The one at 1600
        // passes (600 >= 500). The zero check lets the very first click through even when uptime
        // is still small.
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
