/*
 * Lets AdManager report whether a full-screen ad was actually shown.
 */
package com.branolin.suppreapps.photorecover;

public interface ResultCallback {
    void onResult(boolean hasAd);
}
