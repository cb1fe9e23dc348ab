/*
 * Shows short toasts from a string resource or a plain string. The resource forms resolve the text
 * through the given context first.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.widget.Toast;

/**
 * The forms without a context show the toast through the application.
 */
public class ToastHelper {

    public static void show(Context context, int textId) {
        showToast(context, context.getString(textId));
    }

    public static void show(int textId) {
        // Uses the application context, so it can be called where no activity is at hand.
        show(RecoveryApp.getInstance(), textId);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        showToast(RecoveryApp.getInstance(), text);
    }
}
