/*
 * Called after the user checks or unchecks a file in RecoveryAdapter.
 */
package com.branolin.suppreapps.photorecover;

public interface OnSelectionChangedListener {
    void onSelectionChanged();
}
