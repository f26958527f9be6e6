package com.velvotra.director;

import provider.BenchAdListener;

/**
 * Logs each native app-open bench-ad callback through the debug activity's logger under the
 * NATIVE_APPOPEN tag, with no other effect.
 */
public final class NativeAppOpenAdListener implements BenchAdListener {

    @Override
    public void onAdFailedToShow() {
        AdsDebugActivity.LOG.info("NATIVE_APPOPEN onAdFailedToShow");
    }

    @Override
    public void onAdClosed() {
        AdsDebugActivity.LOG.info("NATIVE_APPOPEN onAdClosed");
    }

    @Override
    public void onAdShown() {
        AdsDebugActivity.LOG.info("NATIVE_APPOPEN onAdShown");
    }
}
