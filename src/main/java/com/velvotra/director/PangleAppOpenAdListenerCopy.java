package com.velvotra.director;

import provider.BenchAdListener;

/**
 * Logs the same three callbacks with exactly the same messages as PangleAppOpenAdListener, so its
 * log lines cannot be told apart from that class's.
 */
public final class PangleAppOpenAdListenerCopy implements BenchAdListener {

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
