package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar, over the framework's one.
 */
public class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Shows or hides the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home.
     */
    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
