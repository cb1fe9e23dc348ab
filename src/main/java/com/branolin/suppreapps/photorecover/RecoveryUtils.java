/*
 * Static helpers for a media recovery app: screen and size conversions, file copying with media
 * scanning, opening, sharing and rating through intents, and detecting and requesting SD card
 * access through the storage access framework. Restoring runs restoreFilesAsync, which copies each
 * file through copyFileAndScan, copyFile and copyStream on a background thread and then shows the
 * result screen on the main thread. SD card support starts with showSdCardPermissionDialog, which
 * calls requestSdCardAccess; the tree URI the caller receives can then be checked with
 * isSdCardUri. The stored app-rate count and the media type that isValidMediaFile filters by come
 * from shared singletons.
 */
package com.branolin.suppreapps.photorecover;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;
import com.renbezo.core.util.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class RecoveryUtils {
    public static int getAppRateTimes() {
        // Reads the stored count, or 0 when nothing has been saved yet.
        return PreferenceHelper.getInstance().getInt("app_rate_times", 0);
    }

    public static int getScreenWidth(Context context) {
        // Width of the default display in pixels.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: density
        // 2.0 and 10.3 dp give 20.6 + 0.5 = 21.1, which becomes 21.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Returns its argument so it can wrap an expression; a null throws IllegalStateException, not
     * NullPointerException.
     */
    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Object value is null");
    }

    /**
     * Each threshold is a power of 1024 and the value is divided by the unit below it, keeping at
     * most two fraction digits: 1536 is at least 1024 and below 1.048576E6, so it gives 1536 /
     * 1024 = 1.5, shown as "1.5 KB".
     */
    public static String formatFileSize(long size) {
        NumberFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        double d = size;
        if (d < 1024.0d) {
            try {
                return decimalFormat.format(size) + " Byte(s)";
            } catch (Exception unused) {
                // Falls back to the plain decimal value with no formatting.
                return size + " Byte(s)";
            }
        }
        if (d < 1.048576E6d) {
            return decimalFormat.format(d / 1024.0d) + " KB";
        }
        if (d < 1.073741824E9d) {
            return decimalFormat.format(d / 1.048576E6d) + " MB";
        }
        if (d < 1.099511627776E12d) {
            return decimalFormat.format(d / 1.073741824E9d) + " GB";
        }
        return decimalFormat.format(d / 1.099511627776E12d) + " TB";
    }


    public static void setAppRateTimes(int i) {
        PreferenceHelper.getInstance().putInt("app_rate_times", i);
    }


    public static void showSdCardPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity).setView(R.layout.dialog_sdcard).setPositiveButton(R.string.grant_permission, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The dialog is closed before the document picker opens, so it does not remain
                // behind the picker.
                dialogInterface.dismiss();
                RecoveryUtils.requestSdCardAccess(activity);
            }
        }).create().show();
    }

    public static void openFile(Context context, File file) {
        String mimeType;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri fromFile = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                if (singleton.hasExtension(MimeTypeMap.getFileExtensionFromUrl(fromFile.toString()))) {
                    mimeType = singleton.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fromFile.toString()));
                } else {
                    mimeType = "*/*";
                }
                intent.setDataAndType(fromFile, mimeType);
                context.startActivity(intent);
                return;
            }
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of its configured paths, otherwise getUriForFile throws and the catch
            // below only logs it.
            Uri uri = FileProvider.getUriForFile(RecoveryApp.getInstance(), "com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.fileProvider", file);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent2.setType("*/*");
            intent2.setData(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file) : uri);
            intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A chooser lets the user pick the viewer, and the read flag lets that app open the
            // content URI.
            context.startActivity(Intent.createChooser(intent2, "Complete action using"));
        } catch (Exception e) {
            Logger.debug("RecoveryPhoto item clicked: " + e.getLocalizedMessage());
        }
    }


    /**
     * Copies the files into the restore folder in the background.
     */
    public static void restoreFilesAsync(final BaseActivity activity, final ArrayList<File> files) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the main thread before any copying starts; the matching hideProgress is
                // in showRestoredMessage.
                activity.showProgress();
            }

            @Override
            protected Void doInBackground(Void... voidArr) {
                File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_PATH);
                if (!folder.exists()) {
                    // mkdirs creates every missing level of the restore path; copyFile creates
                    // only one.
                    folder.mkdirs();
                }
                for (File source : files) {
                    // The name is appended directly to FOLDER_PATH, so FOLDER_PATH has to end with
                    // a separator for the copy to land inside the folder.
                    File dest = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_PATH + source.getName());
                    // A file that is already in the restore folder is its own destination and stays.
                    if (dest.equals(source)) {
                        continue;
                    }
                    if (dest.exists()) {
                        // Deleting first makes copyFile take its create-new-file branch instead of
                        // overwriting in place.
                        dest.delete();
                    }
                    // The boolean result is ignored, so a file that fails to copy is skipped and
                    // the loop goes on.
                    RecoveryUtils.copyFileAndScan(activity, source, dest, true);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void voidR) {
                super.onPostExecute(voidR);
                // Runs on the main thread whether or not every copy succeeded.
                RecoveryUtils.showRestoredMessage(activity, files);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Any exception from close is swallowed, so callers can use this in finally blocks
                // without a nested try.
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }



    /**
     * Wraps copyFile so that every exception it throws, including the IllegalArgumentException and
     * IllegalStateException cases, becomes a false return.
     */
    public static boolean copyFileAndScan(Context context, File sourceFile, File destFile, boolean overwrite) {

        boolean done = false;
        try {

            done = copyFile(sourceFile, destFile, overwrite);


            if (done) {
                // The scan is asynchronous and its completion callback does nothing, so this
                // method returns before the media store has indexed the file.
                MediaScannerConnection.scanFile(context, new String[]{destFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String s, Uri uri) {

                    }
                });
            }

        } catch (Exception e) {
            return false;
        }
        return done;
    }




    public static boolean isPackageInstalled(Context context, String packageName) {
        // Checks for a launchable activity, so an installed package without a launcher entry
        // counts as not installed.
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isSdCardUri(Uri uri) {
        // The checks short-circuit in order: only an external storage provider URI reaches
        // getTreeDocumentId, which throws on a URI that is not a tree URI.
        if (isExternalStorageDocument(uri) && isTreeRootUri(uri) && !isPrimaryStorageUri(uri)) {
            return true;
        }
        return false;
    }

    private static boolean isTreeRootUri(Uri uri) {
        // A tree document ID ending in ":" has no path after the volume name, so it refers to the
        // volume root.
        return DocumentsContract.getTreeDocumentId(uri).endsWith(":");
    }

    /**
     * Directory and readability checks run before anything is written; without overwrite, an
     * existing destination raises IllegalStateException.
     */
    public static boolean copyFile(File source, File dest, boolean overwrite) throws IOException {
        boolean done;
        if (source.isDirectory()) {
            throw new IllegalArgumentException("Source location is directory");
        } else if (dest.isDirectory()) {
            throw new IllegalArgumentException("Destination location is directory");
        } else if (!source.canRead()) {
            throw new IllegalArgumentException("Can't read source audio");
        } else if (!dest.exists() || overwrite) {
            if (dest.exists()) {
                // An existing destination is truncated by opening it with append set to false.
                return copyStream(new FileInputStream(source), new FileOutputStream(dest, false));
            }
            File parent = new File(dest.getParent());
            // Only the immediate parent is created, so when a higher directory is also missing,
            // mkdir fails and the IOException below is thrown.
            if (parent.exists() || parent.mkdir()) {
                if (dest.createNewFile()) {
                    done = copyStream(new FileInputStream(source), new FileOutputStream(dest, false));
                } else {
                    throw new IOException("Failed to create new audio");
                }
            } else {
                throw new IOException("Directory doesn't exists");
            }
        } else {
            throw new IllegalStateException("File " + dest.getName() + " Already Exists");
        }
        return done;
    }

    /**
     * Both streams are closed in the finally block on every path, so the caller passes ownership
     * of them here.
     */
    public static boolean copyStream(FileInputStream is, FileOutputStream os) {
        try {
            checkNotNull(is);
            checkNotNull(os);
            // Each read fills at most 8128 bytes, and only the count actually read is written.
            byte[] buffer = new byte[8128];
            while (true) {
                int length = is.read(buffer);
                // read returns -1 at end of stream, which ends the copy with success.
                if (length <= 0) {
                    return true;
                }
                os.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // A read or write failure leaves a partial destination file and returns false.
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(os);
            closeQuietly(is);
        }
    }

    public static boolean isPrimaryStorageUri(Uri uri) {
        // Matches any tree ID containing "primary", which covers the "primary:" prefix the
        // provider uses for primary storage.
        return isExternalStorageDocument(uri) && DocumentsContract.getTreeDocumentId(uri).contains("primary");
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }




    /**
     * Type 0 accepts jpg, jpeg and png, type 1 accepts mp4 and 3gp, and type 2 accepts the audio
     * extensions. Any other type returns false. endsWith is case sensitive, so "A.JPG" is rejected
     * before the case-insensitive pattern is reached.
     */
    public static boolean isValidMediaFile(String path) {
        // The media type set elsewhere picks which extension list applies.
        int type = MediaTypeSettings.getInstance().getType();
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    if (!path.endsWith(".wav") && !path.endsWith(".mp3") && !path.endsWith(".raw") && !path.endsWith(".aac") && !path.endsWith(".amr") && !path.endsWith(".mid") && !path.endsWith(".ogg")) {
                        return false;
                    }
                    if (Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE).matcher(path).matches()) {
                        return true;
                    }
                }
                return false;
            }
            if (!path.endsWith(".mp4") && !path.endsWith(".3gp")) {
                return false;
            }
            if (Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE).matcher(path).matches()) {
                return true;
            }
            return false;
        }
        if (!path.endsWith(".jpg") && !path.endsWith(".jpeg") && !path.endsWith(".png")) {
            return false;
        }
        if (Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE).matcher(path).matches()) {
            return true;
        }
        return false;
    }

    public static boolean hasSdCard() {
        // The array has one entry per storage volume, with index 0 being primary storage; a
        // non-null second entry means a secondary volume is mounted.
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(RecoveryApp.getInstance(), null);
        if (externalFilesDirs.length <= 1 || externalFilesDirs[0] == null || externalFilesDirs[1] == null) {
            return false;
        }
        return true;
    }

    public static void requestSdCardAccess(Activity activity) {
        try {
            // The chosen tree URI arrives in the activity's onActivityResult with request code
            // 100, which the handler must check for.
            activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 100);
        } catch (Exception e) {
            // Failures such as no app handling ACTION_OPEN_DOCUMENT_TREE are only logged.
            Logger.logError(Log.getStackTraceString(e));
        }
    }

    public static void rateApp(Context context) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setPackage("com.android.vending");
        // The target URI comes from a string resource; the intent is restricted to the store app
        // package.
        rateIntent.setData(Uri.parse(context.getString(R.string.duplicate_rate_us)));
        // Resolving first avoids an ActivityNotFoundException when the store app is absent; a
        // toast is shown instead.
        if (rateIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(rateIntent);
        } else {
            ToastHelper.show(R.string.google_play_not_found);
        }
    }

    public static void openApp(Context context, String packageName) {
        try {
            // A null launch intent makes startActivity throw, which falls through to the store
            // listing.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            openPlayStoreListing(context, packageName);
        }
    }

    /**
     * Checks the launch intent first and sends the user to the store listing when it is missing.
     */
    public static void openAppOrStore(Context context, String packageName) {
        if (isPackageInstalled(context, packageName)) {
            openApp(context, packageName);
        } else {
            openPlayStoreListing(context, packageName);
        }
    }


    public static void shareApp(Context context) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_friend_text));
        sendIntent.setType("text/plain");
        // A chooser titled with the share menu string lets the user pick any app that accepts
        // plain text.
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_share)));
    }

    public static void openPlayStoreListing(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastHelper.show(R.string.google_play_not_found);
        }
    }

    private static void showRestoredMessage(BaseActivity activity, ArrayList<File> files) {
        // Hides the progress shown in onPreExecute, then opens the result screen with the restore
        // folder path.
        activity.hideProgress();
        Navigator.openResult(activity, activity.getString(R.string.restored_to) + "\n" + AppConstants.FOLDER_PATH);
    }
}
