/*
 * Implements the AdsProvider contract on top of AppLovin MAX. The constructor builds one provider
 * per ad format, and the getters hand those same instances out. initSdk starts SDK initialization
 * under a performance trace. Mute and the backup-ad-unit switch are kept in fields and pushed to
 * the SDK directly only once initialized is true. onSdkInitialized marks the provider initialized,
 * replays whichever of those values are set, and only then reports completion to the init task.
 * Callers can therefore set them before or after initialization.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.mediation.AdsConfig;
import ads.mediation.AdsUtils;
import ads.mediation.MediationInitTask;
import app.listener.SdkInitListener;
import app.perf.TraceFactory;
import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsProvider;
import com.velvotra.director.AdsDebugActivity;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.perf.metrics.Trace;
import app.analytics2.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppLovinMaxProvider implements AdsProvider {

    public static final Logger2 logger = Logger2.forClass(AppLovinMaxProvider.class);

    public final Context context;
    public final AdsListenerList config;
    public final MaxInterstitialAdProvider interstitialProvider;
    /**
     * Holds the RewardedAdProvider that getRewardedLoader returns.
     */
    public final RewardedAdProvider bannerProvider;
    /**
     * Holds the RewardedInterstitialProvider that getBannerLoader returns.
     */
    public final RewardedInterstitialProvider cacheProvider;
    /**
     * Holds the MaxNativeAdProvider that getNativeLoader returns.
     */
    public final MaxNativeAdProvider rewardProvider;
    public final AppOpenAdProvider appOpenProvider;
    /**
     * Holds the MaxBannerAdProvider that getBannerFactory returns.
     */
    public final MaxBannerAdProvider nativeProvider;

    /**
     * Stays 0 until initSdk stamps it with elapsedRealtime. onSdkInitialized subtracts it to log
     * the initialization latency in milliseconds.
     */
    public long initStartTime = 0;
    /**
     * Set to true only in onSdkInitialized. Until then, setMute and setDebugEnabled just store
     * their values.
     */
    public boolean initialized;
    public boolean muted;
    /**
     * Set through setDebugEnabled. While true, updateDisabledAdUnitIds publishes the interstitial
     * and rewarded unit ids as the SDK's disabled backup ad units.
     */
    public boolean backupAdsDisabled;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppLovinMaxProvider(Application application, AdsListenerList config) {
        this.initialized = false;
        this.muted = false;
        this.backupAdsDisabled = false;

        // The application context is used here and handed to the sub-providers, so no activity is
        // held for the provider's lifetime.
        this.context = application.getApplicationContext();

        this.config = config;
        this.interstitialProvider = new MaxInterstitialAdProvider(config);
        this.bannerProvider = new RewardedAdProvider(config);
        this.cacheProvider = new RewardedInterstitialProvider(context, config);
        this.rewardProvider = new MaxNativeAdProvider(config);
        this.nativeProvider = new MaxBannerAdProvider(application, config);
        this.appOpenProvider = new AppOpenAdProvider(application, config);
    }

    @Override
    public String getName() {
        return "max";
    }

    @Override
    public void initSdk(String mediaId, MediationInitTask initTask) {
        Context context = this.context;
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(mediaId, context)
                .setMediationProvider("max")
                .build();
        logger.debug("Max do initialize");

        // The trace is started here and handed to the SDK init listener together with the SDK
        // call.
        Trace trace = TraceFactory.getInstance().newTrace("MaxMediationInit");
        trace.start();

        // The start time is stamped just before initialize, so the logged latency covers the whole
        // SDK initialization.
        initStartTime = SystemClock.elapsedRealtime();
        AppLovinSdk.getInstance(context).initialize(initConfig, new SdkInitListener(trace, 1));
        
        // initTask is not completed in this method. onSdkInitialized is where
        // initTask.onInitialized is reported.
        new InitWaitTimer(this, initTask).start();
    }

    @Override
    public void setDebug(boolean verboseLogging) {
        AppLovinSdk.getInstance(this.context).getSettings().setVerboseLogging(verboseLogging);
    }

    @Override
    public void openDebugPanel(AdsDebugActivity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    @Override
    public void onInit() {
        // Marks consent as given and do-not-sell as off in AppLovin's privacy settings.
        AppLovinPrivacySettings.setHasUserConsent(true, this.context);
        AppLovinPrivacySettings.setDoNotSell(false, this.context);
    }

    @Override
    public void setMute(boolean mute) {
        this.muted = mute;
        // Before initialization the value is only stored; onSdkInitialized applies it once the SDK
        // is ready.
        if (this.initialized) {
            AppLovinSdk.getInstance(this.context).getSettings().setMuted(this.muted);
        }
    }

    @Override
    public void setConsentGiven(boolean enabled) {
        // When enabled, this device's hashed id is registered as a Google Mobile Ads test device.
        // Otherwise an empty request configuration replaces any earlier one, which drops those
        // test ids.
        if (enabled) {
            String deviceIdHash = AdsUtils.getDeviceIdHash(this.context);
            List<String> testDeviceIdList = Collections.singletonList(deviceIdHash);
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIdList).build();
            MobileAds.setRequestConfiguration(configuration);
        } else {
            RequestConfiguration configuration = new RequestConfiguration
                    .Builder()
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    @Override
    public void initialize() {
        // Empties the items of the shared MaxAdCache singleton.
        MaxAdCache adCache = MaxAdCache.getInstance();
        adCache.items.clear();
    }

    @Override
    public void setDebugEnabled(boolean disabled) {
        // The parameter is stored as backupAdsDisabled. It is applied at once only when the SDK is
        // already initialized; otherwise onSdkInitialized applies it.
        this.backupAdsDisabled = disabled;
        if (this.initialized) {
            updateDisabledAdUnitIds();
        }
    }

    @Override
    public AdsManager.InterstitialAdLoader getInterstitialLoader() {
        return this.interstitialProvider;
    }

    @Override
    public AdsManager.RewardedAdProviderSpec getRewardedLoader() {
        return this.bannerProvider;
    }

    @Override
    public AdsManager.RewardedInterstitialProviderSpec getBannerLoader() {
        return this.cacheProvider;
    }

    @Override
    public AdsManager.NativeAdLoader getNativeLoader() {
        return this.rewardProvider;
    }

    @Override
    public AdsManager.BannerAdFactory getBannerFactory() {
        return this.nativeProvider;
    }

    @Override
    public AdsManager.AppOpenAdLoader getAppOpenLoader() {
        return this.appOpenProvider;
    }

    @Override
    public AdsManager.NativeAdPresenterBase<?, ?, ?> createNativeAdPresenter() {
        return new MaxNativeAdPresenter(this.config);
    }

    /**
     * Runs once SDK initialization is reported. initialized is set before the stored settings are
     * applied, so later setMute or setDebugEnabled calls go straight to the SDK. initTask is told
     * last, so whatever it starts sees the settings already in place.
     */
    public static void onSdkInitialized(AppLovinMaxProvider provider, MediationInitTask initTask) {
        long initCostTime = SystemClock.elapsedRealtime() - provider.initStartTime;
        Context context = provider.context;
        boolean isInitialized = AppLovinSdk.getInstance(context).isInitialized();
        // The log shows both the measured latency and the SDK's own isInitialized, which can be
        // checked against the provider's flag.
        logger.debug("==> onSdkInitialized, latency: " + initCostTime + "ms, AppLovinSdk.initialized: " + isInitialized);

        provider.initialized = true;

        // Only a true mute is replayed; a stored false leaves the SDK setting untouched.
        if (provider.muted) {
            AppLovinSdk.getInstance(context).getSettings().setMuted(provider.muted);
        }

        if (provider.backupAdsDisabled) {
            provider.updateDisabledAdUnitIds();
        }

        initTask.onInitialized();
    }

    /**
     * When backup ads are disabled, joins the non-empty interstitial and rewarded unit ids with
     * commas into the SDK extra parameter. For example, "unitI" and "unitR" give "unitI,unitR",
     * and a single id gives no comma. If the config is null or both ids are empty, nothing is
     * written. When not disabled, the parameter is removed.
     */
    public void updateDisabledAdUnitIds() {
        if (this.backupAdsDisabled) {
            AdsManager adsManager = AdsManager.getInstance();
            AdsConfig adsConfig = adsManager.config;
            if (adsConfig != null) {
                List<String> disableAdUnitIdList = new ArrayList<>();

                String interstitialAdUnitId = adsConfig.interstitialAdUnitId;
                if (!TextUtils.isEmpty(interstitialAdUnitId)) {
                    disableAdUnitIdList.add(interstitialAdUnitId);
                }

                String rewardedAdUnitId = adsConfig.rewardedAdUnitId;
                if (!TextUtils.isEmpty(rewardedAdUnitId)) {
                    disableAdUnitIdList.add(rewardedAdUnitId);
                }

                if (!disableAdUnitIdList.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (String adUnitId : disableAdUnitIdList) {
                        // A comma goes before every id except the first.
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        sb.append(adUnitId);
                    }

                    String disableAdUnitIdStr = sb.toString();
                    logger.debug("Disable backup ads loading, unitStr: " + disableAdUnitIdStr);

                    AppLovinSdk.getInstance(this.context).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", disableAdUnitIdStr);
                }
            }
        } else {
            AppLovinSdkSettings settings = AppLovinSdk.getInstance(this.context).getSettings();
            // The parameter is cleared only if it was set, by writing null for the key.
            if (settings.getExtraParameters().containsKey("disable_b2b_ad_unit_ids")) {
                settings.setExtraParameter("disable_b2b_ad_unit_ids", null);
            }
        }
    }
}
