package com.analytics.sdk;

import android.content.Context;

/**
 * Stand-in for the analytics SDK: no analytics service is reachable, so nothing is reported.
 */
public class AnalyticsAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
