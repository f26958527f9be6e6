package com.velvotra.director;

import provider.BenchAdListener;

/**
 * Logs the failed-to-show, closed and shown callbacks of the Pangle app-open bench ad through the
 * debug activity's logger, and does nothing else.
 */
public final class PangleAppOpenAdListener implements BenchAdListener {

    @Override
    public void onAdFailedToShow() {
        AdsDebugActivity.LOG.info("Pangle AppOpen onAdFailedToShow");
    }

    @Override
    public void onAdClosed() {
        AdsDebugActivity.LOG.info("Pangle AppOpen onAdClosed");
    }

    @Override
    public void onAdShown() {
        AdsDebugActivity.LOG.info("Pangle AppOpen onAdShown");
    }
}
