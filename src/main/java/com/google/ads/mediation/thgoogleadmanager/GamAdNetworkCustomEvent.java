/*
 * Loads Google Ad Manager banner, interstitial, native and rewarded ads for Google Mobile Ads
 * mediation. Every load method reads the "parameter" server value and maps it to an ad unit id
 * through AdUnitHelper. With a non-empty id it starts an SDK load with a fresh AdRequest, passing
 * a loader that wraps the configuration and mediation callback to the listener or callback it
 * registers. Otherwise it reports error code 202 to the mediation callback. Initialization reports
 * success at once, and both version methods parse fixed dotted strings into VersionInfo.
 */
package com.google.ads.mediation.thgoogleadmanager;

import adunit.AdUnitHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import app.dispatch2.ActionDispatcher;

import gamadapter.BannerAdListener;
import gamadapter.BannerAdLoader;
import gamadapter.InterstitialAdLoader;
import gamadapter.InterstitialLoadCallback;
import gamadapter.NativeAdListener;
import gamadapter.NativeAdLoader;
import gamadapter.RewardedAdLoader;
import gamadapter.RewardedLoadCallback;

/**
 * Custom event adapter for Google Ad Manager ad requests.
 */
public class GamAdNetworkCustomEvent extends Adapter {

    /**
     * Ignores the context and configuration list and reports success straight away, so mediation
     * can go on to the load calls without waiting.
     */
    @Override
    public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> list) {
        Log.d("$GamAdNetwork", "initialize");
        // Nothing to initialize
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        Log.d("$GamAdNetwork", "loadBannerAd");

        // The loader keeps the configuration and mediation callback together. Its adView is
        // created before the ad unit id is checked, so a view exists even when the failure branch
        // runs.
        BannerAdLoader bannerAdLoader = new BannerAdLoader(mediationBannerAdConfiguration, mediationAdLoadCallback);

        // Create an ad view.
        bannerAdLoader.adView = new AdView(mediationBannerAdConfiguration.getContext());

        // getString returns null when the key is absent; that null reaches AdUnitHelper and, on
        // failure, appears as "null" in the error message.
        Bundle serverParameters = mediationBannerAdConfiguration.getServerParameters();
        String unkParameter = serverParameters.getString("parameter");
        String adUnitId = AdUnitHelper.getAdUnitId(unkParameter);

        // A null or empty id skips loading and goes to the failure branch, which reports to the
        // callback instead of throwing.
        if (adUnitId != null && !TextUtils.isEmpty(adUnitId)) {
            Log.d("$GamBannerAd", "loading banner, adUnitId: " + adUnitId);
            bannerAdLoader.adView.setAdUnitId(adUnitId);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // The size is always BANNER here; no size is read from the mediation configuration.
            AdSize adSize = AdSize.BANNER;

            // Size and ad unit id are both set on the view before loadAd is called below.
            bannerAdLoader.adView.setAdSize(adSize);

            // Make the listener
            bannerAdLoader.adView.setAdListener(new BannerAdListener(bannerAdLoader));

            // Start loading the ad.
            bannerAdLoader.adView.loadAd(adRequest);

        } else {
            String errorMessage = "Failed to load banner ad from Gam. Missing or invalid ad unit id. Parameter: " + unkParameter;
            // Code 202 is shared by all four formats for a missing or unmapped ad unit id; the raw
            // parameter is included in the message for diagnosis.
            com.google.android.gms.ads.AdError error = AdUnitHelper.createAdError(202, errorMessage);
            Log.e("$GamBannerAd", errorMessage);
            mediationAdLoadCallback.onFailure(error);
        }
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        Log.d("$GamAdNetwork", "loadInterstitialAd");

        // No view is created for interstitials; the loader only carries the configuration and
        // callback until InterstitialAd.load delivers a result.
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(mediationInterstitialAdConfiguration, mediationAdLoadCallback);

        AdRequest adRequest = new AdRequest.Builder().build();

        Bundle serverParameters = mediationInterstitialAdConfiguration.getServerParameters();
        String unkParameter = serverParameters.getString("parameter");
        String adUnitId = AdUnitHelper.getAdUnitId(unkParameter);
        // Same validation as the banner path: only a non-empty mapped id starts a load.
        if (adUnitId != null && !TextUtils.isEmpty(adUnitId)) {
            Log.d("$GamInterstitialAd", "loading interstitial, adUnitId: " + adUnitId);

            // Load our interstitial.
            InterstitialAd.load(mediationInterstitialAdConfiguration.getContext(),
                    adUnitId,
                    adRequest,
                    new InterstitialLoadCallback(interstitialAdLoader));
        } else {
            String errorMessage = "Failed to load interstitial ad from Gam. Missing or invalid ad unit id. Parameter: " + unkParameter;
            com.google.android.gms.ads.AdError error = AdUnitHelper.createAdError(202, errorMessage);
            Log.e("$GamInterstitialAd", errorMessage);
            mediationAdLoadCallback.onFailure(error);
        }
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        Log.d("$GamAdNetwork", "loadNativeAd");

        NativeAdLoader nativeAdLoader = new NativeAdLoader(mediationNativeAdConfiguration, mediationAdLoadCallback);
        // The native path reads server parameters and context from the loader's adConfiguration
        // field rather than from the method argument, and on failure it reports through the
        // loader's callback field.
        MediationAdConfiguration adConfiguration = nativeAdLoader.adConfiguration;

        Bundle serverParameters = adConfiguration.getServerParameters();
        String unkParameter = serverParameters.getString("parameter");
        String adUnitId = AdUnitHelper.getAdUnitId(unkParameter);
        if (adUnitId != null && !TextUtils.isEmpty(adUnitId)) {
            Log.d("$GamNativeAd", "loading native, adUnitId: " + adUnitId);

            // The native-ad handler is an ActionDispatcher built from the loader, while ad-level
            // events such as load failure go to NativeAdListener; both share the same loader.
            AdLoader adLoader = new AdLoader.Builder(adConfiguration.getContext(), adUnitId)
                    .forNativeAd(new ActionDispatcher(nativeAdLoader, 24))
                    .withAdListener(new NativeAdListener(nativeAdLoader))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();

            // The AdRequest is built inline because, unlike the other formats, the native path
            // needs no request object before validation.
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            String errorMessage = "Failed to load native ad from Gam. Missing or invalid ad unit id. Parameter: " + unkParameter;
            com.google.android.gms.ads.AdError error = AdUnitHelper.createAdError(202, errorMessage);
            Log.e("$GamNativeAd", errorMessage);
            nativeAdLoader.callback.onFailure(error);
        }
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationRewardedAdCallbackMediationAdLoadCallback) {
        Log.d("$GamAdNetwork", "loadRewardedAd");

        // Like the interstitial path, the loader is created before validation even though only the
        // success branch hands it to RewardedLoadCallback.
        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(mediationRewardedAdConfiguration, mediationRewardedAdCallbackMediationAdLoadCallback);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        Bundle serverParameters = mediationRewardedAdConfiguration.getServerParameters();
        String unkParameter = serverParameters.getString("parameter");
        String adUnitId = AdUnitHelper.getAdUnitId(unkParameter);
        // Only a non-empty mapped id reaches RewardedAd.load; otherwise the failure goes straight
        // to the mediation callback.
        if (adUnitId != null && !TextUtils.isEmpty(adUnitId)) {
            Log.d("$GamRewardedAd", "loading rewarded, adUnitId: " + adUnitId);

            // Load an ad.
            RewardedAd.load(mediationRewardedAdConfiguration.getContext(),
                    adUnitId,
                    adRequest,
                    new RewardedLoadCallback(rewardedAdLoader));
        } else {
            String errorMessage = "Failed to load rewarded ad from Gam. Missing or invalid ad unit id. Parameter: " + unkParameter;
            com.google.android.gms.ads.AdError error = AdUnitHelper.createAdError(202, errorMessage);
            Log.e("$GamRewardedAd", errorMessage);
            mediationRewardedAdCallbackMediationAdLoadCallback.onFailure(error);
        }
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        // The dot is escaped because split takes a regular expression; "24.4.0" splits into three
        // parts and yields VersionInfo(24, 4, 0).
        String sdkVersion = "24.4.0";
        String[] splits = sdkVersion.split("\\.");

        // With fewer than three parts, a warning is logged and 0.0.0 is returned instead of
        // indexing past the array. Parts beyond the third are ignored.
        if (splits.length >= 3) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]);
            return new VersionInfo(major, minor, micro);
        } else {
            String logString = String.format("Unexpected sdk version format: %s. Returning 0.0.0 for sdk version.", sdkVersion);
            Log.w("$GamAdNetwork", logString);
            return new VersionInfo(0, 0, 0);
        }
    }

    @Override
    public VersionInfo getVersionInfo() {
        // The adapter version has four parts; the last two are folded into the micro field below.
        String adapterVersion = "24.4.0.0";
        String[] splits = adapterVersion.split("\\.");

        if (splits.length >= 4) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
            if (splits.length >= 5) {
                // A fifth part shifts micro by another factor of 100; for example "1.2.3.4.5"
                // gives (3 * 100 + 4) * 100 + 5 = 30405.
                micro = micro * 100 + Integer.parseInt(splits[4]);
            }
            return new VersionInfo(major, minor, micro);
        } else {
            // Fewer than four parts falls back to 0.0.0 with a warning, matching the SDK version
            // method.
            String logString = String.format("Unexpected adapter version format: %s. Returning 0.0.0 for adapter version.", adapterVersion);
            Log.w("$GamAdNetwork", logString);
            return new VersionInfo(0, 0, 0);
        }
    }
}
