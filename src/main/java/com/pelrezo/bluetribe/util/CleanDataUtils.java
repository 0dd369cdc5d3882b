/*
 * Sums the size of both cache folders as readable text, or empties them. Both walks recurse
 * through the tree and treat a missing folder as empty.
 */
package com.pelrezo.bluetribe.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's caches: the internal cache folder and, when present, the external one.
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir may return null when shared storage is unavailable, and folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable folder, which then adds nothing.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied before it is deleted, because a folder that still has contents
            // cannot be removed; the top folders themselves are kept.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * e.g. "0K", "12.50K", "3.20M".
     */
    private static String formatSize(long size) {
        double kb = size / 1024.0;
        // Under 1024 bytes reads as "0K"; e.g. 12800 bytes is 12.5 KB, giving "12.50K", and
        // Locale.US keeps the dot as the decimal mark.
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }
}
