/*
 * Static logger that writes debug and error messages under one fixed tag. Null or empty messages
 * are skipped, and nothing is written unless the enabled flag is true.
 */
package com.renbezo.core.util;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private static String tag = "WiFiYou";

    private static boolean enabled;

    public static void debug(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void logError(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (enabled) {
            Log.e(tag, message);
        }
    }

    public static void error(String message, Throwable tr) {
        // The same empty check as the other methods, so a null or empty message logs nothing even
        // when a throwable is passed.
        if(TextUtils.isEmpty(message)) return;

        if (enabled) {
            Log.e(tag, message, tr);
        }
    }
}
