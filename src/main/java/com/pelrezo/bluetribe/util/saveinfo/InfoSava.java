/*
 * Keeps the user's info in one process-wide instance that is saved to and restored from
 * SharedPreferences as Gson JSON. getInstance restores the saved JSON on first use and falls back
 * to an empty instance. setUserInfo writes the whole object back at once. Gson skips static fields
 * by default, so only instance state such as mUserInfo goes into the JSON. Login checks depend
 * only on whether the stored token is non-empty.
 */
package com.pelrezo.bluetribe.util.saveinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelrezo.bluetribe.app.MyApp;
import com.pelrezo.bluetribe.entity.UserInfoEntity;

public class InfoSava {

    /**
     * The same string names the preferences file and the key of the one JSON entry in it.
     */
    private static String FILENAME_AND_KEY = "InfoSava";
    
    private static InfoSava mInstance;
    public static InfoSava getInstance(){
        if (mInstance == null) {
            synchronized (InfoSava.class) {
                if (mInstance == null) {
                    // This is null when nothing has been saved yet or the saved JSON fails to
                    // parse, because fromJson swallows the error.
                    mInstance = getData();
                }
                if (mInstance == null) {
                    mInstance = new InfoSava();
                }
            }
        }
        return mInstance;
    }
    
    //用户信息
    private UserInfoEntity.DataBean mUserInfo = new UserInfoEntity.DataBean();
    
    public UserInfoEntity.DataBean getUserInfo() {
        // mUserInfo can be null after setUserInfo(null), so callers still get a non-null object,
        // but that object is not saved until setUserInfo is called.
        if (mUserInfo == null) {
            mUserInfo = new UserInfoEntity.DataBean();
        }
        return mUserInfo;
    }
    public void setUserInfo(UserInfoEntity.DataBean userInfo) {
        this.mUserInfo = userInfo;
        // Every set rewrites the whole instance to disk.
        saveData();
    }
    public boolean visitorIsLogin() {
        return mUserInfo != null && ! TextUtils.isEmpty(mUserInfo.getToken());
    }
    public boolean hasToken() {
        return mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getToken());
    }
    public boolean isAnchor() {
        hasToken();
        return false;
    }
    
    private boolean saveData() {
        Context context = MyApp.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME_AND_KEY,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FILENAME_AND_KEY, toJson(this));
        // commit writes synchronously and returns false if the write failed.
        return editor.commit();
    }
    private static InfoSava getData() {
        Context context = MyApp.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILENAME_AND_KEY,
                Context.MODE_PRIVATE);
        String data = sharedPreferences.getString(FILENAME_AND_KEY, null);
        // With no saved string, Gson's fromJson returns null for null input.
        return fromJson(data, InfoSava.class);
    }
    /**
     * Returns null, not an exception, if serialization fails.
     */
    public static String toJson(Object mObject) {
        String mJsonStr = null;
        try {
            Gson mGson = new Gson();
            mJsonStr = mGson.toJson(mObject);
        } catch (Exception ignored) {
        }
        return mJsonStr;
    }
    /**
     * Returns null, not an exception, for null or malformed JSON.
     */
    public static <T> T fromJson(String mJsonStr, Class<T> mClass) {
        T mObject = null;
        try {
            Gson mGson = new Gson();
            mObject = mGson.fromJson(mJsonStr, mClass);
        } catch (Exception ignored) {
        }
        return mObject;
    }


    public static class UserInfo {
        public String token = "";
        /**
         * A null or empty token counts as not logged in.
         */
        public boolean isLogin() {
            return ! TextUtils.isEmpty(token);
        }
    }

    /**
     * Returns "" when there is no clipboard service or clip, or when the first item has no text or
     * an empty one.
     */
    public String paste() {
        String text = "";
        ClipboardManager mCManager = (ClipboardManager) MyApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (mCManager != null && mCManager.hasPrimaryClip()
                && mCManager.getPrimaryClip().getItemCount() > 0) {
            CharSequence description = mCManager.getPrimaryClip().getItemAt(0).getText();
            if (! TextUtils.isEmpty(description)) {
                text = String.valueOf(description);
            }
        }
        return text;
    }
}
