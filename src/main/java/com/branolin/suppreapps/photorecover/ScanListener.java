package com.branolin.suppreapps.photorecover;

public interface ScanListener {

    /**
     * Called off the UI thread for each file the scan looks at.
     */
    void onProgress(String path);

    /**
     * Called on the UI thread when a scan that was not stopped ends.
     */
    void onFinished();
}
