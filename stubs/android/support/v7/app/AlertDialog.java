package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the support library's AlertDialog under its plain name; the builder is b.a.
 */
public class AlertDialog {

    public static class Builder extends b.a {

        public Builder(Context context) {
            super(context);
        }
    }
}
