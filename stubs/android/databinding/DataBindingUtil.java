package android.databinding;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for data binding's DataBindingUtil.
 */
public class DataBindingUtil {

    /**
     * Sets the layout as the activity's content and returns its binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBinderMapper.getDataBinder(content.getChildAt(0), layoutId);
    }
}
