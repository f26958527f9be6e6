package com.velvotra.director;

import provider.BenchAdListener;

/**
 * Logs each native interstitial bench-ad callback through the debug activity's logger under the
 * NATIVE_INTERSTITIAL tag and does nothing else.
 */
public final class NativeInterstitialAdListener implements BenchAdListener {
    @Override
    public void onAdFailedToShow() {
        AdsDebugActivity.LOG.info("NATIVE_INTERSTITIAL onAdFailedToShow");
    }

    @Override
    public void onAdClosed() {
        AdsDebugActivity.LOG.info("NATIVE_INTERSTITIAL onAdClosed");
    }

    @Override
    public void onAdShown() {
        AdsDebugActivity.LOG.info("NATIVE_INTERSTITIAL onAdShown");
    }
}
