/*
 * Adapts the Google Mobile Ads SDK to the AdsProvider interface. The constructor builds one
 * provider per ad format, all sharing the same listener list, and the getters hand those instances
 * out. Start-up runs MobileAds.initialize on a new thread through DispatchRunnable case 0.
 * Meanwhile an InitCheckTimer polls the shared initialized flag. Once the flag is set, or after 5
 * s, the timer posts DispatchTask case 0 to the main thread, which applies the stored mute setting
 * and notifies the caller.
 */
package ads.admob;

import android.app.Application;
import android.content.Context;

import app.media.dispatch.TaskDispatcher;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsProvider;
import com.velvotra.director.AdsDebugActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import ads.mediation.AdsUtils;
import ads.mediation.MediationInitTask;

import java.util.Collections;
import java.util.List;

import app.analytics2.Logger2;

public final class AdmobAdsProvider implements AdsProvider {
    public static final Logger2 LOG = Logger2.forClass(AdmobAdsProvider.class);
    /**
     * Application context, so the provider holds no Activity; it is used for the SDK initialize
     * call and for the test-device id hash.
     */
    public final Context context;
    public final AdsListenerList config;
    public final AdmobRewardedInterstitialProvider rewardedInterstitialProvider;
    public final AdmobNativeAdProvider nativeProvider;
    public final AdmobBannerAdProvider bannerProvider;
    public final AdmobRewardedAdProvider rewardedProvider;
    public final AdmobInterstitialAdProvider interstitialProvider;
    public final AdmobAppOpenAdProvider appOpenProvider;

    /**
     * Mute choice kept until the SDK is up: setMute only pushes it to MobileAds after
     * initialization, and DispatchTask case 0 applies a stored true once initialization is
     * reported.
     */
    public boolean muted = false;

    /**
     * Volatile because it is set from the SDK completion callback or the main thread and read by
     * the timer and by setMute from other threads.
     */
    public volatile boolean initialized;

    public AdmobAdsProvider(Application application, AdsListenerList config) {
        this.context = application.getApplicationContext();
        this.config = config;
        this.bannerProvider = new AdmobBannerAdProvider(application, config);
        this.nativeProvider = new AdmobNativeAdProvider(config);
        this.rewardedInterstitialProvider = new AdmobRewardedInterstitialProvider(application, config);
        this.rewardedProvider = new AdmobRewardedAdProvider(application, config);
        this.interstitialProvider = new AdmobInterstitialAdProvider(application, config);
        this.appOpenProvider = new AdmobAppOpenAdProvider(application, config);
    }

    @Override
    public void onInit() {
    }

    @Override
    public void setDebug(boolean debug) {
        LOG.warn(null, "Admob does not support enable log programmatically");
    }

    @Override
    public void openDebugPanel(AdsDebugActivity activity) {
        MobileAds.openAdInspector(activity, new TaskDispatcher(1));
    }

    @Override
    public void initSdk(String string, MediationInitTask callback) {
        LOG.info("==> initialize");

        // Only a completed initialization stops a repeat; a second call while the first is still
        // running starts another thread and another timer.
        if (this.initialized) {
            return;
        }

        // The SDK initialize call runs off the calling thread; the timer below, not this thread,
        // decides when the callback fires.
        Thread backgroundThread = new Thread(new DispatchRunnable(this, 0));
        backgroundThread.start();

        InitCheckTimer countDownTimer = new InitCheckTimer(this, callback);
        countDownTimer.start();
    }

    @Override
    public void initialize() {

    }

    @Override
    public void setDebugEnabled(boolean enabled) {
    }

    @Override
    public AdsManager.InterstitialAdLoader getInterstitialLoader() {
        return this.interstitialProvider;
    }

    @Override
    public String getName() {
        return "admob";
    }

    @Override
    public void setConsentGiven(boolean isTestMode) {
        // Test mode registers this device's hashed id as the only test device; otherwise the
        // configuration of an empty builder replaces any list set earlier.
        if (isTestMode) {
            List<String> testDeviceIds = Collections.singletonList(AdsUtils.getDeviceIdHash(this.context));
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        } else {
            RequestConfiguration configuration = new RequestConfiguration.Builder().build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    @Override
    public void setMute(boolean muted) {
        this.muted = muted;

        if (this.initialized) {
            MobileAds.setAppMuted(this.muted);
        }
    }

    @Override
    public AdsManager.RewardedInterstitialProviderSpec getBannerLoader() {
        // Returns the rewarded-interstitial provider under this interface method.
        return this.rewardedInterstitialProvider;
    }

    @Override
    public AdsManager.BannerAdFactory getBannerFactory() {
        return this.bannerProvider;
    }

    @Override
    public AdsManager.NativeAdLoader getNativeLoader() {
        return this.nativeProvider;
    }

    @Override
    public AdsManager.RewardedAdProviderSpec getRewardedLoader() {
        return this.rewardedProvider;
    }

    @Override
    public AdsManager.AppOpenAdLoader getAppOpenLoader() {
        return this.appOpenProvider;
    }

    @Override
    public AdsManager.NativeAdPresenterBase<?, ?,
            ?> createNativeAdPresenter() {
        // Each call builds a new presenter that shares this provider's listener list.
        return new AdmobNativeAdPresenter(config);
    }

}
