/*
 * Static helpers that start each screen with an Intent built from the given context. Data is
 * passed as extras under the keys "info" or "back". openRecoveryResult sends a Serializable
 * RecoveryInfo, which RecoveryResultActivity reads back with getSerializableExtra. openResult
 * sends the message string that ResultActivity displays.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.content.Intent;

public class Navigator {

    public static void openMain(Context context){
        context.startActivity(new Intent(context, MActivity.class));
    }

    public static void openRecoveryResult(Context context,RecoveryInfo info){
        Intent intent = new Intent(context, RecoveryResultActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    /**
     * The string becomes ResultActivity's message; a null or empty string leaves that screen's
     * default text in place.
     */
    public static void openResult(Context context, String info){
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    /**
     * "back" carries the flag to IntroActivity, as its fromBack.
     */
    public static void openIntro(Context context,boolean back){
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra("back", back);
        context.startActivity(intent);
    }

    public static void openScanning(Context context){
        context.startActivity(new Intent(context, ScanningActivity.class));
    }
    public static void openFolder(Context context){
        context.startActivity(new Intent(context, FolderActivity.class));
    }
    public static void openRestored(Context context){
        context.startActivity(new Intent(context, RestoredActivity.class));
    }


}
