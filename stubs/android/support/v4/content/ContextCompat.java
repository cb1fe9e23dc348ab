package android.support.v4.content;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the support library's ContextCompat, over the framework's Context.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
