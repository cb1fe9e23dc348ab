package com.branolin.suppreapps.photorecover;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Process-wide media type (0 images, 1 videos, 2 audios) and the files that the last scan found,
 * grouped by folder.
 */
public class MediaTypeSettings {

    private static MediaTypeSettings instance;

    private int type;
    private Map<String, ArrayList<File>> foundFiles = new LinkedHashMap<>();
    private ScanTask scanTask;

    public static synchronized MediaTypeSettings getInstance() {
        if (instance == null) {
            instance = new MediaTypeSettings();
        }
        return instance;
    }

    public void setMediaType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Drops the last results and walks the external storage in the background.
     */
    public void startScan(ScanListener listener) {
        clear();
        scanTask = new ScanTask(listener);
        scanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A stopped scan keeps what it found so far and never calls onFinished.
     */
    public void stopScan(boolean mayInterrupt) {
        if (scanTask != null) scanTask.cancel(mayInterrupt);
    }

    public synchronized int getFoundCount() {
        int count = 0;
        for (ArrayList<File> files : foundFiles.values()) {
            count += files.size();
        }
        return count;
    }

    /**
     * Paths of the folders that hold found files, in the order the scan reached them.
     */
    public synchronized ArrayList<String> getFolders() {
        return new ArrayList<>(foundFiles.keySet());
    }

    public synchronized ArrayList<RecoveryInfo> getRecoveryInfos() {
        ArrayList<RecoveryInfo> infos = new ArrayList<>();
        for (Map.Entry<String, ArrayList<File>> entry : foundFiles.entrySet()) {
            infos.add(new RecoveryInfo(new File(entry.getKey()).getName(), entry.getValue()));
        }
        return infos;
    }

    /**
     * Drops the results; the media type stays.
     */
    public synchronized void clear() {
        foundFiles = new LinkedHashMap<>();
    }

    private synchronized void addFound(File file) {
        ArrayList<File> files = foundFiles.get(file.getParent());
        if (files == null) {
            files = new ArrayList<>();
            foundFiles.put(file.getParent(), files);
        }
        files.add(file);
    }

    private class ScanTask extends AsyncTask<Void, Void, Void> {

        private ScanListener listener;

        ScanTask(ScanListener listener) {
            this.listener = listener;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            walk(Environment.getExternalStorageDirectory());
            return null;
        }

        private void walk(File folder) {
            File[] files = folder.listFiles();
            // An unreadable folder lists as null and is passed over.
            if (files == null) return;
            for (File file : files) {
                if (isCancelled()) return;
                if (file.isDirectory()) {
                    walk(file);
                } else {
                    listener.onProgress(file.getPath());
                    if (RecoveryUtils.isValidMediaFile(file.getPath())) addFound(file);
                }
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            listener.onFinished();
        }
    }
}
