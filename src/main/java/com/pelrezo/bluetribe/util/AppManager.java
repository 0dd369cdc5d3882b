/*
 * Keeps the application handed in through setmApplication in a lazily made singleton and opens
 * screens from it.
 */
package com.pelrezo.bluetribe.util;

import android.app.Application;
import android.content.Intent;

/**
 * Starts screens from outside any activity, e.g. the login screen when the server ends the
 * session. MyApp hands it the application in initData.
 */
public class AppManager {

    private static AppManager instance;
    /**
     * Held for the life of the process; an application context holds no screen alive.
     */
    private Application mApplication;

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void setmApplication(Application application) {
        mApplication = application;
    }

    /**
     * The application context has no task of its own, so the screen opens in a new one.
     */
    public void startActivity(Class<?> cls) {
        // setmApplication must have run first; with no application stored, building the intent
        // fails.
        Intent intent = new Intent(mApplication, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }
}
