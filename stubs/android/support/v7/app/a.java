package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the support library's ActionBar, over the framework's one.
 */
public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Shows or hides the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home.
     */
    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
