package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ads library's NativeAd and its Image.
 */
public abstract class b {

    public abstract static class b_2 {
    }
}
