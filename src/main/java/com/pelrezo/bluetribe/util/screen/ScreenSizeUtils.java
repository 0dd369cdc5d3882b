/*
 * Screen width as MyApp reports it for the application context.
 */
package com.pelrezo.bluetribe.util.screen;

import com.pelrezo.bluetribe.app.MyApp;

public class ScreenSizeUtils {

    public static int getScreenWidth() {
        return MyApp.getScreenWidth(MyApp.getContext());
    }
}
