/*
 * Shared log tag and the external-storage folder that RestoredActivity lists.
 */
package com.branolin.suppreapps.photorecover;

public class AppConstants {
    public static String TAG = RecoveryApp.class.getSimpleName();
    public static String FOLDER_PATH = "/DeletedAudioRecovery/";
}
