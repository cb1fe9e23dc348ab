package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's VideoController.
 */
public final class VideoController {
}
