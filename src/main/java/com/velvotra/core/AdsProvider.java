/*
 * One ad network backend behind AdsManager. The manager applies the debug, consent and mute
 * settings, calls onInit and initialize, then initSdk with a completion task. The getters return
 * the per-format loaders, the banner factory and native presenters, typed as AdsManager declares
 * them.
 */
package com.velvotra.core;

import com.velvotra.director.AdsDebugActivity;

import ads.mediation.MediationInitTask;

public interface AdsProvider {

    /**
     * Returns the ads provider name.
     */
    String getName();

    void onInit();

    void setDebug(boolean enable);

    void setDebugEnabled(boolean enabled);

    void setConsentGiven(boolean isGiven);

    void setMute(boolean isMuted);

    void initialize();

    void initSdk(String appId, MediationInitTask task);

    AdsManager.AppOpenAdLoader getAppOpenLoader();

    AdsManager.NativeAdLoader getNativeLoader();

    AdsManager.BannerAdFactory getBannerFactory();

    AdsManager.NativeAdPresenterBase<?, ?, ?> createNativeAdPresenter();

    AdsManager.InterstitialAdLoader getInterstitialLoader();

    AdsManager.RewardedAdProviderSpec getRewardedLoader();

    AdsManager.RewardedInterstitialProviderSpec getBannerLoader();

    void openDebugPanel(AdsDebugActivity activity);
}
