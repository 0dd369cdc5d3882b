// Stand-in for com.yalantis.ucrop.UCrop (LuckSiege's uCrop fork, not served by any registry here). There
// is no crop screen: start() hands the picked image on as the crop result. Only the members the app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * {@link #start} copies the source image to the destination Uri and delivers the result to the
 * fragment's onActivityResult under the given request code, with the extras PictureSelector's
 * CropFileEngine contract reads (output Uri, image width and height, aspect ratio); a copy that
 * fails is delivered as {@link #RESULT_ERROR} with the error.
 */
public class UCrop {

    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private final Bundle options = new Bundle();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        // The engine is stored but never called, since there is no crop screen; uCrop's screen
        // loads the source image through it.
        this.imageEngine = engine;
    }

    public void start(Context context, final Fragment fragment, final int requestCode) {
        final Intent result = new Intent();
        int resultCode;
        try {
            copy(context, source, destination);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // Width, height and ratio are read only from a file Uri, so a content Uri reports 0
            // for all three; uCrop reports the size of the cropped image.
            if ("file".equals(destination.getScheme())) {
                BitmapFactory.decodeFile(destination.getPath(), bounds);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, Math.max(bounds.outWidth, 0))
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, Math.max(bounds.outHeight, 0))
                    .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, bounds.outHeight > 0 ? (float) bounds.outWidth / bounds.outHeight : 0f);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Calls the fragment's onActivityResult directly on the main thread; uCrop instead
                // starts its crop activity for a result, so its host activity takes part too.
                fragment.onActivityResult(requestCode, code, result);
            }
        });
    }

    private static void copy(Context context, Uri from, Uri to) throws IOException {
        try (InputStream in = "file".equals(from.getScheme()) ? new FileInputStream(from.getPath())
                : context.getContentResolver().openInputStream(from);
             OutputStream out = "file".equals(to.getScheme()) ? new FileOutputStream(mkParent(new File(to.getPath())))
                     : context.getContentResolver().openOutputStream(to)) {
            if (in == null || out == null) {
                throw new IOException("cannot open " + from + " or " + to);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static File mkParent(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return file;
    }

    /**
     * The crop settings; kept as given (there is no crop screen to apply them).
     */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".FreeStyleCrop", enabled);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        }
    }
}
