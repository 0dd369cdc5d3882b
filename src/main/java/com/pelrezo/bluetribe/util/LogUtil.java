/*
 * Error-level logging; "" + msg prints a null message as "null".
 */
package com.pelrezo.bluetribe.util;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
