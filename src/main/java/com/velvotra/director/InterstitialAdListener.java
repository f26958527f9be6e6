package com.velvotra.director;

import com.velvotra.core.AdsManager;

/**
 * Logs interstitial shown and failed-to-show events through the debug activity's logger; the
 * closed event is ignored.
 */
public final class InterstitialAdListener implements AdsManager.InterstitialAdCallback {

    @Override
    public void onAdFailedToShow() {
        AdsDebugActivity.LOG.info("onAdFailedToShow interstitial ad");
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowed() {
        AdsDebugActivity.LOG.info("onAdShowed interstitial ad");
    }
}
