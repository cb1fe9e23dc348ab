package android.databinding;

/**
 * Stand-in for data binding's ViewDataBinding: the base of the binding classes.
 */
public abstract class ViewDataBinding {
}
