package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ads library's NativeAd and its Image.
 */
public abstract class NativeAd {

    public abstract static class Image {
    }
}
