package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's marker annotation.
 */
public @interface qc {
}
