/*
 * Connects the ad stack to the application lifecycle through the AppInjector callbacks. onCreate
 * stores the application in AdPolicy, queues a DispatchRunnable on AsyncTask's executor and
 * registers ad and app-state listeners. onRemoteConfigReady runs the one-time setup, guarded by
 * AdPolicy.initialized: it chooses a mediation provider, restores segment state from preferences,
 * wires AdsManager and AdsLoadController, and starts loading when consent allows.
 * onRemoteConfigRefreshed does nothing until that setup has run, then pushes a rebuilt config only
 * if the mediation is unchanged. Both remote-config callbacks rebuild the scene filter sets and
 * end by reloading AdManager providers and starting loads.
 */
package ads2;

import common.MaxMediationProvider;

import push.AppInjector;

import org.greenrobot.eventbus.Subscribe;

import app.consent.dispatch.PlayServicesUtils;

import ads.AdPolicy;
import ads.AdsUnitIdsConfig;
import ads.InterstitialAdHelper;
import ads.DispatchRunnable;

import ads.mediation.AdProviderFactory;
import ads.mediation.AdsConfig;

import app.ads.ActivityAdHelper;
import app.ads.BoundWrapper;

import app.cymerix.CymeRix;
import app.cymerix.AdSegmentsController;
import app.cymerix.AdSegmentsConfigLoader;

import adload.AdsLoadController;
import adload.AdsNetworkHelper;

import admob.AdmobMediationProvider;

import app.analytics2.Logger2;

import app.model.LicenseStatusChangedEvent;

import prefs.AppPrefs;

import app.remoteconfig.EventFilterConfig;

import provider.AdManager;

import app.binding.ViewBindings;

import com.velvotra.core.AdsAppStateController;
import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsProvider;
import com.velvotra.core.BackToFrontAppOpenAdController;
import com.velvotra.director.AdsNetworkChangeReceiver;

import file.recovery.application.MainApplication;

import android.app.Application;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.ThreadMode;

public final class AdsAppDelegate implements AppInjector {
    /**
     * Shared logger; only the entry messages of the two remote-config callbacks use it, and the
     * other steps log through AdPolicy's, AdsManager's or AdSegmentsController's loggers.
     */
    public static final Logger2 logger = new Logger2("AdsAppDelegate");

    /**
     * Set in onCreate; onLicenseStatusChangedEvent treats null as "not created yet" and returns
     * without loading.
     */
    public Application application;

    /**
     * Setup runs at most once per process, because AdPolicy.initialized is set at the end and
     * later calls skip straight to the AdManager reload. The app is read from
     * AdPolicy.application, so onCreate must have run first. An inner check on AdsManager's
     * initialized flag skips provider and segment wiring when that manager is already initialized,
     * but the scene lists are still loaded in that case.
     */
    @Override
    public final void onRemoteConfigReady() {
        logger.debug("==> onRemoteConfigReady");
        Logger2 policyLogger = AdPolicy.logger;
        policyLogger.debug("onRemoteConfigReady");
        if(!AdPolicy.initialized) {
            policyLogger.debug("doSetupAd");
            MainApplication app = AdPolicy.application;
            if(!AdsManager.getInstance().initialized) {
                // Apps targeting API 24 and above no longer get CONNECTIVITY_CHANGE through
                // manifest-declared receivers, so the receiver is registered at runtime; below 24
                // this method registers nothing.
                if(Build.VERSION.SDK_INT >= 24) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    app.registerReceiver(new AdsNetworkChangeReceiver(), filter);
                }

                ActivityAdHelper activityAdHelper = new ActivityAdHelper(app);
                AdsUnitIdsConfig unitIds = AdPolicy.resolveUnitIds(app);
                String mediation = unitIds.mediation;
                // A null mediation defaults to "admob". The chosen value is kept in
                // AdPolicy.unitIdOverride so that onRemoteConfigRefreshed can compare later
                // configs against it.
                if(mediation == null) {
                    mediation = "admob";
                }

                String mediationMessage = "Mediation: " + mediation;
                policyLogger.debug(mediationMessage);
                AdPolicy.unitIdOverride = mediation;
                AdProviderFactory providerFactory = null;
                // Only "max" in any letter case (for example "MAX") selects MaxMediationProvider;
                // every other string, including unknown ones, falls back to
                // AdmobMediationProvider.
                if(mediation.equalsIgnoreCase("max")) {
                    providerFactory = new MaxMediationProvider();
                    policyLogger.debug("Set Max as mediation");
                }
                else {
                    providerFactory = new AdmobMediationProvider();
                    policyLogger.debug("Set Admob as mediation");
                }

                policyLogger.debug("Init with ad units: " + unitIds);
                AdsManager logAdsManager = AdsManager.getInstance();
                // The debug-log flag comes from the "ad_config" preferences and is false when
                // absent. It is always stored on the manager, but it reaches a provider only if
                // one already exists, which is not the case before the provider creation below.
                SharedPreferences logPrefs = app.getSharedPreferences("ad_config", 0);
                boolean logEnabled = logPrefs == null ? false : logPrefs.getBoolean("is_ad_log_enabled", false);
                logAdsManager.debugMode = logEnabled;
                AdsProvider logProvider = logAdsManager.provider;
                if(logProvider != null) {
                    logProvider.setDebug(logEnabled);
                }
                AdsManager testAdsManager = AdsManager.getInstance();
                SharedPreferences testPrefs = app.getSharedPreferences("ad_config", 0);
                // The test-ads flag is read from the same "ad_config" file with the same false
                // default.
                boolean testAdsEnabled = testPrefs == null ? false : testPrefs.getBoolean("is_test_ads_enabled", false);
                testAdsManager.testMode = testAdsEnabled;
                AdsProvider testProvider = testAdsManager.provider;
                if(testProvider != null) {
                    testProvider.setConsentGiven(testAdsEnabled);
                }

                // Base load parameters are built from the unit IDs first; applySegment later
                // merges in the chosen segment, which may be null.
                AdsConfig adsConfig = AdPolicy.buildLoadParams(unitIds);
                AdSegmentsController segmentsController = AdSegmentsController.getInstance();
                AdsManager segmentAdsManager = AdsManager.getInstance();
                // The controller's context must be set here, before the invalid-config branch
                // below, because that branch opens preferences through segmentsController.context.
                AdPolicy.SegmentTracker tracker = new AdPolicy.SegmentTracker(app);
                segmentsController.context = app.getApplicationContext();
                segmentsController.listener = tracker;
                AdSegmentsController.SegmentState state = new AdSegmentsController.SegmentState();
                // Segment counters are restored from "ad_segment_config"; the begin time and the
                // impression count default to 0.
                SharedPreferences beginTimePrefs = app.getSharedPreferences("ad_segment_config", 0);
                state.beginTimeMillis = beginTimePrefs != null ? beginTimePrefs.getLong("interstitial_begin_time", 0L) : 0L;
                SharedPreferences impressionPrefs = app.getSharedPreferences("ad_segment_config", 0);
                state.impressionCount = impressionPrefs == null ? 0 : impressionPrefs.getInt("interstitial_impression_count", 0);
                SharedPreferences revenuePrefs = app.getSharedPreferences("ad_segment_config", 0);
                String revenueText;
                double revenueSum;
                // Revenue is stored as a string: "1.25" becomes 1.25, and a missing value becomes
                // 0.0. A non-numeric string would make Double.parseDouble throw
                // NumberFormatException and stop the setup.
                if(revenuePrefs != null && (revenueText = revenuePrefs.getString("interstitial_revenue_sum", null)) != null) {
                    revenueSum = Double.parseDouble(revenueText);
                }
                else {
                    revenueSum = 0.0;
                }
                state.revenueSum = revenueSum;
                segmentsController.state = state;
                segmentsController.config = AdSegmentsConfigLoader.loadSegmentConfig();
                String setupMessage = "==> setup, EcpmSegmentConfig, mode: " + segmentsController.config.mode + ", mediation: " + segmentsController.config.mediation + ", segments: " + Collections.unmodifiableList(segmentsController.config.segments).size();
                AdSegmentsController.logger.debug(setupMessage);
                // Subscribes the segment controller's interstitial listener to AdsManager so its
                // counters can follow interstitial events.
                segmentAdsManager.addListener(segmentsController.interstitialListener);
                CymeRix segment;
                // A valid config keeps the controller's current segment. An invalid one clears the
                // stored "segment_name", resets the saved counters and passes null to
                // applySegment.
                if(segmentsController.config.isValid()) {
                    segment = segmentsController.getCurrentSegment();
                }
                else {
                    segmentsController.currentSegment = null;
                    SharedPreferences segmentPrefs = segmentsController.context.getSharedPreferences("ad_segment_config", 0);
                    SharedPreferences.Editor editor;
                    if(segmentPrefs == null) {
                        editor = null;
                    }
                    else {
                        editor = segmentPrefs.edit();
                    }
                    if(editor != null) {
                        editor.putString("segment_name", null);
                        editor.apply();
                    }
                    segmentsController.state.reset(segmentsController.context);
                    segment = null;
                }

                AdsManager.getInstance().addListener(AdPolicy.adEventListener);
                AdsManager manager = AdsManager.getInstance();
                AdsConfig segmentedConfig = AdPolicy.applySegment(adsConfig, segment);
                Logger2 managerLogger = AdsManager.logger;
                managerLogger.debug("==> setup, " + segmentedConfig);
                // The provider and its loaders are installed only when AdsManager has none yet, so
                // a repeated call never replaces them. Every loader and the banner factory come
                // from the provider that the chosen factory created.
                if(manager.provider == null) {
                    manager.config = segmentedConfig;
                    manager.provider = providerFactory.createAdProvider(app, manager.listenerList);
                    managerLogger.debug("Use mediation: ".concat(manager.provider.getName()));
                    manager.sdkHolder = activityAdHelper;
                    manager.application = app;
                    manager.interstitialAdLoader = manager.provider.getInterstitialLoader();
                    manager.rewardedAdLoader = manager.provider.getRewardedLoader();
                    manager.nativeAdLoader = manager.provider.getNativeLoader();
                    manager.bannerAdFactory = manager.provider.getBannerFactory();
                    manager.appOpenAdLoader = manager.provider.getAppOpenLoader();
                    manager.bannerAdLoader = manager.provider.getBannerLoader();
                    // The app-open controller is hooked to activity lifecycle callbacks and to
                    // app-state changes; its callback wraps the manager in a BoundWrapper.
                    BackToFrontAppOpenAdController backToFrontController = BackToFrontAppOpenAdController.getInstance();
                    Application managerApplication = manager.application;
                    managerApplication.registerActivityLifecycleCallbacks(backToFrontController);
                    AdsAppStateController.getInstance().listeners.add(backToFrontController);
                    BackToFrontAppOpenAdController.getInstance().callback = new BoundWrapper(manager, 1);
                    manager.sdkReady = true;
                    manager.doInitializeIfNeeded();
                }

                // The shared AdsLoadController is created lazily under the class lock; the second
                // null check stops two threads from both creating an instance.
                if(AdsLoadController.instance == null) {
                    synchronized (AdsLoadController.class) {
                        if(AdsLoadController.instance == null) {
                            AdsLoadController.instance = new AdsLoadController();
                        }
                    }
                }
                AdsLoadController loadController = AdsLoadController.instance;
                AdsManager loadAdsManager = AdsManager.getInstance();
                // The load controller gets the app context, a new network helper and the manager,
                // and its listener is subscribed to manager events.
                loadController.context = app.getApplicationContext();
                loadController.networkHelper = new AdsNetworkHelper();
                loadController.adsManager = loadAdsManager;
                loadAdsManager.addListener(loadController.listener);
                // Without a consent requirement, loading starts at once. Otherwise it needs the
                // "use_last_consent_status_enabled" flag from "th_ump_config" (false when absent)
                // and a consent status of 2 or 4; any other combination loads nothing here.
                if(ViewBindings.shouldRequestConsent(app)) {
                    int consentStatus = PlayServicesUtils.getConsentStatus(app);
                    SharedPreferences umpPrefs = app.getSharedPreferences("th_ump_config", 0);
                    boolean useLastConsent = umpPrefs == null ? false : umpPrefs.getBoolean("use_last_consent_status_enabled", false);
                    // only start loading when the stored consent status is reused
                    if(useLastConsent && (consentStatus == 2 || consentStatus == 4)) {
                        AdsManager.getInstance().startLoading();
                    }
                }
                else {
                    AdsManager.getInstance().startLoading();
                }
            }

            // Scene filters are rebuilt from EventFilterConfig. Each set is cleared first, so a
            // null array leaves the set empty instead of keeping old entries.
            AdPolicy.initAppOpenLists();
            String[] disabledScenes = EventFilterConfig.getInstance().getStringArray("DisabledScenes", null);
            AdPolicy.disabledScenes.clear();
            if(disabledScenes != null) {
                AdPolicy.disabledScenes.addAll(Arrays.asList(disabledScenes));
            }

            String[] exemptScenes = EventFilterConfig.getInstance().getStringArray("InterstitialIntervalExcludeScenes", null);
            AdPolicy.intervalExemptScenes.clear();
            if(exemptScenes != null) {
                AdPolicy.intervalExemptScenes.addAll(Arrays.asList(exemptScenes));
            }

            // The flag is set only after every step above has finished, so an exception partway
            // through leaves it false and the next call repeats the whole setup.
            AdPolicy.initialized = true;
        }

        // These two calls run on every invocation, including those that skipped setup.
        AdManager.getInstance().reloadProviders();
        AdManager.getInstance().startLoadAds();
    }

    /**
     * Always stores the application for the delegate and for AdPolicy, and installs AdHelpers as
     * AdPolicy's config loader. The remaining wiring happens only when AdPolicy.umpFlow is null:
     * the runnable is queued, PreparingAdsDialogHandler becomes the interstitial prepared-ad
     * handler, and an AdsEventListener and a CommonUtils app-state listener are registered.
     */
    @Override
    public final void onCreate(MainApplication application) {
        this.application = application;
        AdHelpers helpers = new AdHelpers();
        AdPolicy.application = application;
        AdPolicy.configLoader = helpers;
        if(AdPolicy.umpFlow == null) {
            AsyncTask.execute(new DispatchRunnable(0, application, null));
            InterstitialAdHelper.preparedAd = new PreparingAdsDialogHandler();
            AdsManager.getInstance().addListener(new AdsEventListener(this));
            AdsAppStateController controller = AdsAppStateController.getInstance();
            CommonUtils commonUtils = new CommonUtils();
            controller.listeners.add(commonUtils);
            return;
        }

        throw null;
    }

    /**
     * Ignored until onRemoteConfigReady has finished setup. The new config is applied only if its
     * mediation matches the one chosen at setup, ignoring case: "MAX" after "max" updates the
     * config, while "admob" after "max" only logs a warning. A null new mediation also counts as a
     * mismatch, even though setup treats null as "admob".
     */
    @Override
    public final void onRemoteConfigRefreshed(Application context) {
        logger.debug("==> AdsAppDelegate onRemoteConfigRefreshed");

        Logger2 policyLogger = AdPolicy.logger;
        policyLogger.debug("onRemoteConfigRefreshed");
        boolean initialized = AdPolicy.initialized;
        if(!initialized) {
            policyLogger.debug("Ad not init, skip this refresh");
            return;
        }

        AdsUnitIdsConfig unitIds = AdPolicy.resolveUnitIds(context);
        String initMediation = AdPolicy.unitIdOverride;
        if(initMediation != null && initMediation.equalsIgnoreCase(unitIds.mediation)) {
            policyLogger.debug("Refresh ads config, new config: " + unitIds);
            AdSegmentsController segmentsController = AdSegmentsController.getInstance();
            segmentsController.getClass();
            // The segment config is reloaded and handled the same way as at setup; then
            // AdsManager.updateConfig receives the base parameters with the segment applied.
            segmentsController.config = AdSegmentsConfigLoader.loadSegmentConfig();
            String refreshMessage = "==> onRemoteConfigRefresh, EcpmSegmentConfig, mode: " + segmentsController.config.mode + ", mediation: " + segmentsController.config.mediation + ", segments: " + Collections.unmodifiableList(segmentsController.config.segments).size();
            AdSegmentsController.logger.debug(refreshMessage);
            CymeRix segment;
            if(segmentsController.config.isValid()) {
                segment = segmentsController.getCurrentSegment();
            }
            else {
                segmentsController.currentSegment = null;
                SharedPreferences segmentPrefs = segmentsController.context.getSharedPreferences("ad_segment_config", 0);
                SharedPreferences.Editor editor;
                if(segmentPrefs == null) {
                    editor = null;
                }
                else {
                    editor = segmentPrefs.edit();
                }
                if(editor != null) {
                    editor.putString("segment_name", null);
                    editor.apply();
                }
                segmentsController.state.reset(segmentsController.context);
                segment = null;
            }
            AdsManager.getInstance().updateConfig(AdPolicy.applySegment(AdPolicy.buildLoadParams(unitIds), segment));
        }
        else {
            policyLogger.warn(null, "Mediation not equals with initMediation, cancel refresh ad config");
        }

        // The scene lists and the AdManager reload run whether or not the mediation check passed.
        AdPolicy.initAppOpenLists();
        String[] disabledScenes = EventFilterConfig.getInstance().getStringArray("DisabledScenes", null);
        AdPolicy.disabledScenes.clear();
        if(disabledScenes != null) {
            AdPolicy.disabledScenes.addAll(Arrays.asList(disabledScenes));
        }

        policyLogger.debug("Disabled Scenes Count after remote config refresh:" + AdPolicy.disabledScenes.size());
        String[] exemptScenes = EventFilterConfig.getInstance().getStringArray("InterstitialIntervalExcludeScenes", null);
        AdPolicy.intervalExemptScenes.clear();
        if(exemptScenes != null) {
            AdPolicy.intervalExemptScenes.addAll(Arrays.asList(exemptScenes));
        }

        AdManager.getInstance().reloadProviders();
        AdManager.getInstance().startLoadAds();
    }

    /**
     * EventBus delivers this on the main thread. It returns early before onCreate has run, for pro
     * users, or while AdsManager is not initialized; a license change for a free user with
     * initialized ads triggers loadAds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLicenseStatusChangedEvent(LicenseStatusChangedEvent event) {
        if(application == null || AppPrefs.isPro() || !AdsManager.getInstance().initialized) {
            return;
        }

        AdsManager.getInstance().loadAds();
    }
}
