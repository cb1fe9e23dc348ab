/*
 * Callback contract with one method each for an ad becoming ready, failing and closing.
 */
package com.renbezo.core.callback;

public interface AdCallback {

    void onReady();

    void onFailed();

    void onClosed();
}
