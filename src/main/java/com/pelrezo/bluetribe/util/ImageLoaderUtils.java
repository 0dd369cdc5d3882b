/*
 * Tells whether an image load may start for a given context.
 */
package com.pelrezo.bluetribe.util;

import android.app.Activity;
import android.content.Context;

public class ImageLoaderUtils {

    /**
     * False when the context is an activity that is finishing or destroyed: Glide refuses those.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any other non-null context passes; a null one fails here, since null is never an
        // Activity.
        return context != null;
    }
}
