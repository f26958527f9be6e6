/*
 * Enabled back-press callback that does nothing, so adding it to a dispatcher swallows every back
 * press.
 */
package com.velvotra.director.bench.fullscreennative.ui.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        // Ignore back press
    }
}
