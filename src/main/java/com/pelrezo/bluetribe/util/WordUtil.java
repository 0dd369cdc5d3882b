/*
 * Resolves string resource ids through one Resources object taken from MyApp when the class first
 * loads.
 */
package com.pelrezo.bluetribe.util;

import android.content.res.Resources;

import com.pelrezo.bluetribe.app.MyApp;

public class WordUtil {

    private static Resources sResources = MyApp.getInstance().getResources();

    public static String getString(int strId) {
        return sResources.getString(strId);
    }
}
