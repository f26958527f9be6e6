/*
 * Decides whether ads may be shown and builds the ad unit configuration. resolveUnitIds picks unit
 * ids from remote config by VPN state, region, build channel or a fixed default. buildLoadParams
 * turns them into an AdsConfig with remote loading flags, and applySegment lets an active CymeRix
 * segment replace the per-format ids; SegmentTracker reruns this chain and pushes the result to
 * AdsManager. adEventListener records show and close times in static fields and in the "ad_config"
 * preferences, and canShowAd reads those same values to apply daily caps and intervals.
 * configLoader, and application for the listener, must be set before use.
 */
package ads;

import ads.admob.CompleteListener;
import ads.mediation.AdsConfig;
import ads.model.AdFormat;
import ads.model.AdRevenueInfo;
import ads2.AdHelpers;
import analytics.AnalyticsTracker;
import app.cymerix.CymeRix;
import app.analytics2.AppContext;
import app.analytics2.Diagnostics;
import app.analytics2.Logger2;
import app.consent.dispatch.PlayServicesUtils;
import app.binding.ViewBindings;
import app.consent.dispatch.ConsentHelper;
import org.greenrobot.eventbus.EventBus;
import prefs.AppPrefs;
import app.media.dispatch.ResultDispatcher;
import app.remoteconfig.ConfigObject;
import app.remoteconfig.EventFilterConfig;
import app.service.AndroidUtils;
import com.velvotra.core.AdsManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.welvelix.common.ui.activity.ThemedBaseActivity;

import file.recovery.application.MainApplication;
import file.recovery.feature.splash.SplashActivity;
import layout.android.BaseRequestCenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.Toast;

import org.json.JSONArray;

/**
 * Decides whether ads may be shown and builds the ad unit configuration.
 */
public final class AdPolicy {
    /**
     * Must be set before most static methods run, because their configLoader.getClass() calls
     * throw NullPointerException while it is null.
     */
    public static AdHelpers configLoader;
    /**
     * Context for the listener's SharedPreferences reads and writes; the listener callbacks that
     * use it throw if it is still null.
     */
    public static MainApplication application;
    public static String unitIdOverride;
    /**
     * Chooses the path in handleUmp: while it is null, UMP work is first dispatched to a
     * background thread; otherwise the branch action runs directly on the calling thread.
     */
    public static String umpFlow;
    public static Object adLoaderManager;
    public static android.os.CountDownTimer timer;
    public static volatile boolean splashShowing;
    public static volatile boolean initialized;
    public static volatile boolean umpShown;
    /**
     * UMP state: the advertising id read at start (for remote UMP test data), and whether the first
     * or an update consent handling has started and waits for its completion event.
     */
    public static volatile String gaid;
    public static volatile boolean firstHandlePending;
    public static volatile boolean updateHandlePending;
    public static final Logger2 logger = new Logger2("VelvoTraDirector");
    /**
     * Scenes in which canShowAd refuses every format, unless the "is_all_scene_enabled" preference
     * is on.
     */
    public static final HashSet<String> disabledScenes = new HashSet<>();
    /**
     * Scenes that skip only the global interstitial interval in canShowAd; the per-scene interval
     * and the app-open-to-interstitial interval still apply to them.
     */
    public static final HashSet<String> intervalExemptScenes = new HashSet<>();
    /**
     * SystemClock.elapsedRealtime() of the last interstitial show or close. It is 0 until the
     * first one in this process, which disables the global interstitial interval check.
     */
    public static long lastInterstitialShowTime = 0L;
    /**
     * Same for app open ads. It is set on an AppOpen show and on the close of any non-interstitial
     * format, and it also gates interstitials through InterstitialIntervalBetweenAppOpen.
     */
    public static long lastAppOpenShowTime = 0L;
    /**
     * Raw maps from scene name to a boxed elapsedRealtime Long. canShowAd casts the values back to
     * Long, so only Long values may be stored.
     */
    public static final HashMap interstitialShowTimeByScene = new HashMap();
    public static final HashMap appOpenShowTimeByScene = new HashMap();
    /**
     * Filled by initAppOpenLists; the blacklist always holds the splash activity class name.
     */
    public static final HashSet<String> appOpenWhitelist = new HashSet<>();
    public static final HashSet<String> appOpenBlacklist = new HashSet<>();
    /**
     * Shared click counter for the current impression id, read and updated in onAdClicked.
     */
    public static final InvalidTrafficPrevention clickTracker = new InvalidTrafficPrevention();
    /**
     * Callbacks from AdsManager; they keep the show-time state that canShowAd checks.
     */
    public static final AdsManager.AdsListener adEventListener = new AdsManager.AdsListener() {
        @Override
        public final void onActivityShown(Activity activity) {
            AppContext.runOnMainThread(new AdActivityRunnable(activity, 0));
        }

        @Override
        public final void onAdClosed(final AdFormat result, final String scene, final String impressionId) {
            // A BaseRequestCenter event is posted on every close, show and load, so EventBus
            // subscribers hear of each one.
            EventBus.getDefault().post(new BaseRequestCenter());
            if (result == AdFormat.Interstitial) {
                logger.info("==> onInterstitialAdClosed, scene: " + scene);
                // Stamping the time again on close means interval checks count from when the
                // interstitial was dismissed, not only from when it appeared.
                lastInterstitialShowTime = SystemClock.elapsedRealtime();
                interstitialShowTimeByScene.put(scene, SystemClock.elapsedRealtime());
                configLoader.getClass();
                return;
            }
            // Every format other than Interstitial reaches here, so any such close updates the
            // app-open timestamps.
            lastAppOpenShowTime = SystemClock.elapsedRealtime();
            appOpenShowTimeByScene.put(scene, SystemClock.elapsedRealtime());
        }

        @Override
        public final void onAdError(final String errorInfo) {
        }

        @Override
        public final void onAdLoaded2(final AdFormat result, final String callbackInvoker, final String errorDesc) {
        }

        @Override
        public final void onAdImpression(final AdRevenueInfo item) {
            logger.info("==> onILRDInfo, ilrdInfo: " + item);
            boolean isAdmobNative = "admob_native".equals(item.networkName);
            // Credentials are reported only for networks other than admob_native and applovin_sdk,
            // and only when there is no placement id, credentials are present and the remote flag
            // TrackAdapterCredentialsEnabled is on.
            if (!isAdmobNative && !"applovin_sdk".equals(item.networkName) && TextUtils.isEmpty(item.placementId)
                    && item.credentials != null
                    && EventFilterConfig.getInstance().getBoolean("TrackAdapterCredentialsEnabled", false)) {
                Diagnostics diagnostics = Diagnostics.getInstance();
                new AdConfigException("Network Name: " + item.networkName + ", Credential: " + item.credentials);
                diagnostics.getClass();
            }

            SharedPreferences p = application.getSharedPreferences("ad_config", 0);
            // When this preference is on, FragmentHost shows the impression info on the main
            // thread.
            if (p != null && p.getBoolean("is_show_toast_ad_info_enabled", false)) {
                AppContext.runOnMainThread(new FragmentHost(item, 0));
            }

            item.extras.getClass();
            for (Object observerItem : AnalyticsTracker.getInstance().observers) {
                observerItem.getClass();
            }
        }

        @Override
        public final void onAdClicked(final AdFormat result, final String scene, final String callbackInvoker) {
            logger.info("==> onAdClicked, adType: " + result + ", scene: " + scene + ", impressionId: " + callbackInvoker);
            InvalidTrafficPrevention checker = clickTracker;
            checker.getClass();
            // Click flood guard: only ad types named in remote OneImpressionClickAdTypes are
            // counted, and the default list holds Interstitial and AppOpen.
            String[] defaultTypes = new String[]{AdFormat.Interstitial.getTypeName(), AdFormat.AppOpen.getTypeName()};
            String[] parameters = EventFilterConfig.getInstance().getStringArray("OneImpressionClickAdTypes", defaultTypes);

            if (parameters != null && parameters.length != 0) {
                String adTypeName = result.getTypeName();
                int prevCount = -1;
                // The loop only finds whether the type name is listed; prevCount ends as its
                // index, or -1 if it is absent.
                for (int i = 0; i < parameters.length; i++) {
                    if (Objects.equals(parameters[i], adTypeName)) {
                        prevCount = i;
                        break;
                    }
                }

                if (prevCount != -1) {
                    String previous = checker.address;
                    // The count is per impression id. A click on a different impression restarts
                    // the count at 0 before the increment, so it becomes 1.
                    if (previous == null || !previous.equals(callbackInvoker)) {
                        checker.address = callbackInvoker;
                        checker.count = 0;
                    }
                    checker.count++;

                    EventFilterConfig cfg = EventFilterConfig.getInstance();
                    long threshold = cfg.getLong(cfg.getKey("OneImpressionClickThreshold"), 6L);
                    // With the default threshold of 6, the sixth click on the same impression id
                    // logs an error and ends the process through System.exit(0). A threshold of 0
                    // or less turns the check off.
                    if (threshold > 0L && checker.count >= threshold) {
                        String message = "Ad clicked too many times, adunit_format: " + result.getTypeName() + ", scene: " + scene + ", impression_id: " + callbackInvoker + ", times: " + checker.count;
                        InvalidTrafficPrevention.log.error(null, message);
                        Diagnostics diagnostics = Diagnostics.getInstance();
                        Exception exception = new Exception("Ad clicked too many times, adunit_format: " + result.getTypeName() + ", scene: " + scene + ", impression_id: " + callbackInvoker + ", times: " + checker.count);
                        diagnostics.getClass();
                        System.exit(0);
                    }
                }
            }

            // Observers are walked after the click check, so they are skipped once the process has
            // exited.
            for (Object item : AnalyticsTracker.getInstance().observers) {
                item.getClass();
            }
        }

        @Override
        public final void onAdShowed(final AdFormat result, final String scene, final String impressionId) {
            logger.info("==> onAdShowed, adType: " + result + ", scene: " + scene + ", impressionId: " + impressionId);
            EventBus.getDefault().post(new BaseRequestCenter());
            if (result == AdFormat.Interstitial) {
                logger.info("==> onInterstitialAdShowed, scene: " + scene);
                // The show time is stamped both in memory, with elapsedRealtime for interval
                // checks in this process, and in preferences, with the wall clock for the per-day
                // count that survives restarts.
                lastInterstitialShowTime = SystemClock.elapsedRealtime();
                interstitialShowTimeByScene.put(scene, SystemClock.elapsedRealtime());
                Context context = application;
                long now = System.currentTimeMillis();
                SharedPreferences p = context.getSharedPreferences("ad_config", 0);
                SharedPreferences.Editor edit = p == null ? null : p.edit();
                if (edit != null) {
                    edit.putLong("last_interstitial_show_time", now);
                    edit.apply();
                }
                p = context.getSharedPreferences("ad_config", 0);
                // The stored count is read and incremented without checking the date; canShowAd
                // resets it to 0 when the last show was not today. Example: a count of 2 from
                // yesterday is reset to 0 by canShowAd, then this show stores 1.
                int showCountToday = p == null ? 0 : p.getInt("interstitial_show_count_today", 0);
                showCountToday++;
                p = context.getSharedPreferences("ad_config", 0);
                edit = p == null ? null : p.edit();
                if (edit != null) {
                    edit.putInt("interstitial_show_count_today", showCountToday);
                    edit.apply();
                }
                configLoader.getClass();
                return;
            }
            // Unlike onAdClosed, only AppOpen shows update the app-open timestamps here.
            if (result == AdFormat.AppOpen) {
                lastAppOpenShowTime = SystemClock.elapsedRealtime();
                appOpenShowTimeByScene.put(scene, SystemClock.elapsedRealtime());
            }
        }

        @Override
        public final void onAdLoaded() {
            EventBus.getDefault().post(new BaseRequestCenter());
        }
    };

    /**
     * Takes a snapshot of the UMP consent state for the activity as a map from name to value.
     */
    public static HashMap collectConsentInfo(ThemedBaseActivity context) {
        HashMap consentInfo = new HashMap();
        consentInfo.put("can_request_ads", UserMessagingPlatform.getConsentInformation(context).canRequestAds());
        consentInfo.put("consent_status", PlayServicesUtils.stateName(ConsentHelper.getConsentStatus(context)));
        consentInfo.put("is_form_available", UserMessagingPlatform.getConsentInformation(context).isConsentFormAvailable());
        ConsentInformation.PrivacyOptionsRequirementStatus optionsRequirementStatus = UserMessagingPlatform.getConsentInformation(context).getPrivacyOptionsRequirementStatus();

        // Any status other than NOT_REQUIRED or REQUIRED, including UNKNOWN, is reported as
        // "Unknown".
        String optionsStatus = "Unknown";
        if (optionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
            optionsStatus = "NotRequired";
        } else if (optionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            optionsStatus = "Required";
        }

        consentInfo.put("privacy_option_status", optionsStatus);
        return consentInfo;
    }

    /**
     * Copies the unit ids from the resolved config and adds loading flags read from remote config.
     */
    public static AdsConfig buildLoadParams(final AdsUnitIdsConfig unitIds) {
        String mediationUnitId = unitIds.mediationAppId;
        String interstitialUnitId = unitIds.interstitial;
        String nativeUnitId = unitIds.nativeAd;
        String rewardedUnitId = unitIds.rewarded;
        String rewardedInterstitialUnitId = unitIds.rewardedInterstitial;
        String bannerUnitId = unitIds.banner;
        HashMap bannerScenes = unitIds.bannerOfScene;
        configLoader.getClass();
        String appOpenUnitId = unitIds.appOpen;
        String[] appOpenAdmobFallback = unitIds.appOpenAdmobFallback;
        String fallbackString = null;
        // The AdMob fallback ids are passed on as one JSON array string, so the array {"a","b"}
        // becomes ["a","b"]. A null or empty array leaves the string null.
        if (appOpenAdmobFallback != null && appOpenAdmobFallback.length > 0) {
            JSONArray arr = new JSONArray();
            for (String id : appOpenAdmobFallback) {
                arr.put(id);
            }
            fallbackString = arr.toString();
        }
        boolean alwaysWaitAdmob = unitIds.appOpenAdmobAlwaysFallback;

        long retryInterval = EventFilterConfig.getInstance().getTime(500L, "RetryInterval");
        // A retry interval of 0 or less is replaced by 500, so the loader never gets a
        // non-positive interval.
        long adLoaderInterval = retryInterval > 0L ? retryInterval : 500L;
        boolean muteEnabled = EventFilterConfig.getInstance().getBoolean("IsMuteEnabled", false);
        boolean disableBackup = EventFilterConfig.getInstance().getBoolean("DisableBackupAdLoading", false);
        boolean disableAutoLoad = EventFilterConfig.getInstance().getBoolean("DisableAutoAdLoading", false);
        boolean bgLoad = EventFilterConfig.getInstance().getBoolean("EnableBackgroundLoading", false);

        // The arguments follow the AdsConfig constructor order, which differs from the order in
        // which the values were read.
        return new AdsConfig(
                interstitialUnitId,
                rewardedUnitId,
                nativeUnitId,
                bannerUnitId,
                appOpenUnitId,
                fallbackString,
                alwaysWaitAdmob,
                rewardedInterstitialUnitId,
                bgLoad,
                adLoaderInterval,
                muteEnabled,
                disableBackup,
                disableAutoLoad,
                bannerScenes,
                mediationUnitId
        );
    }

    /**
     * Unit ids are resolved by priority, and the first non-null result wins. The order is
     * VPN-specific ids (when VpnUserSpecificUnitIdsEnabled is on and a VPN is connected), then ids
     * for the device region, then BuildChannelUnitIds with a null channel, then remote UnitIds,
     * then a fixed AdMob placeholder set. The result is never null.
     */
    public static AdsUnitIdsConfig resolveUnitIds(final Context context) {
        AdsUnitIdsConfig unitIdsConfig = null;

        boolean vpnUnitIdsEnabled = EventFilterConfig.getInstance().getBoolean("VpnUserSpecificUnitIdsEnabled", false);
        if (vpnUnitIdsEnabled && AndroidUtils.isVpnConnected(context)) {
            logger.debug("Use vpn remote config");
            ConfigObject configObject = EventFilterConfig.getInstance().getValue("VpnUserUnitIds");
            unitIdsConfig = configObject == null ? null : AdsUnitIdsConfig.fromJson(configObject);
        }

        if (unitIdsConfig == null) {
            String regionCode = AndroidUtils.getRegionCode(context);
            unitIdsConfig = ViewBindings.getUnitIds("RegionUnitIds", regionCode);
            if (unitIdsConfig != null) {
                logger.debug("Get unit ids by the region:" + regionCode);
            } else {
                configLoader.getClass();
                unitIdsConfig = ViewBindings.getUnitIds("BuildChannelUnitIds", null);
                if (unitIdsConfig != null) {
                    logger.debug("Get unit ids by the build channel:null");
                } else {
                    ConfigObject configObject = EventFilterConfig.getInstance().getValue("UnitIds");
                    unitIdsConfig = configObject == null ? null : AdsUnitIdsConfig.fromJson(configObject);
                    if (unitIdsConfig == null) {
                        configLoader.getClass();
                        // The last fallback sets only mediation, interstitial, native and app
                        // open; banner is null and the other formats keep their AdsUnitIdsConfig
                        // defaults.
                        unitIdsConfig = new AdsUnitIdsConfig();
                        unitIdsConfig.mediation = "admob";
                        unitIdsConfig.interstitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
                        unitIdsConfig.nativeAd = "YOUR_ADMOB_NATIVE_UNIT_ID";
                        // App open ids are stored as a JSON array string, the same shape as the
                        // test ids below.
                        unitIdsConfig.appOpen = "[\"YOUR_ADMOB_APP_OPEN_UNIT_ID\"]";
                        unitIdsConfig.banner = null;
                    }
                }
            }
        }

        SharedPreferences sp = context.getSharedPreferences("ad_config", 0);
        // This preference swaps in fixed test unit ids, but only when mediation is "admob". The
        // native and interstitial ids are each picked at random from two choices on every call.
        boolean testAdsEnabled = sp != null && sp.getBoolean("is_test_ads_enabled", false);
        if (testAdsEnabled && Objects.equals(unitIdsConfig.mediation, "admob")) {
            logger.debug("Use test admob unit ids");
            unitIdsConfig.nativeAd = new Random().nextBoolean() ? "ca-app-pub-3940256099942544/1044960115" : "ca-app-pub-3940256099942544/2247696110";
            unitIdsConfig.interstitial = new Random().nextBoolean() ? "ca-app-pub-3940256099942544/1033173712" : "ca-app-pub-3940256099942544/8691691433";
            unitIdsConfig.rewarded = "ca-app-pub-3940256099942544/5224354917";
            unitIdsConfig.rewardedInterstitial = "ca-app-pub-3940256099942544/5354046379";
            unitIdsConfig.banner = "ca-app-pub-3940256099942544/2014213617";
            unitIdsConfig.appOpen = "[\"ca-app-pub-3940256099942544/9257395921\"]";
        } else if (Objects.equals(unitIdsConfig.mediation, "max") && TextUtils.isEmpty(unitIdsConfig.mediationAppId)) {
            configLoader.getClass();
            if ("admob".equals("max") && !TextUtils.isEmpty(null)) {
                unitIdsConfig.mediationAppId = null;
            }
        }

        return unitIdsConfig;
    }

    /**
     * Registers the activity as AdsManager's held activity before anything else, then builds a
     * BranchRunnable from the activity and listener.
     */
    public static void handleUmp(final ThemedBaseActivity activity, final CompleteListener listener) {
        logger.debug("handleUmp, activity:" + activity.getClass().getSimpleName());
        AdsManager ads = AdsManager.getInstance();
        ads.getClass();
        AdsManager.setHeldActivity(activity);

        BranchRunnable action = new BranchRunnable(0, activity, listener);
        // While umpFlow is null, the action is handed to DispatchRunnable, which runs on
        // AsyncTask's shared background executor; otherwise the action runs at once on the calling
        // thread.
        if (umpFlow == null) {
            AsyncTask.execute(new DispatchRunnable(0, activity, action));
        } else {
            action.run();
        }
        logger.debug("handleUmp");
    }

    /**
     * A null segment returns config unchanged. Otherwise interstitial, native, banner, app open
     * and the AdMob fallback settings are taken from the segment as they are, even when null, and
     * the rest is copied from config.
     */
    public static AdsConfig applySegment(AdsConfig config, CymeRix segment) {
        if (segment == null) {
            return config;
        }
        long interval = config.retryInterval;
        // This uses the same floor as buildLoadParams: an interval of 0 or less becomes 500.
        if (interval <= 0L) {
            interval = 500L;
        }
        configLoader.getClass();
        HashMap bannerScenes = config.bannerAdSceneToAdUnit;
        String mediationAppId = config.mediationAppId;
        String interstitial = segment.interstitialAdUnitId;
        String rewarded = config.rewardedAdUnitId;
        String nativeAd = segment.nativeAdUnitId;
        String banner = segment.bannerAdUnitId;
        String appOpen = segment.appOpenAdUnitId;
        String fallback = segment.appOpenAdmobFallback;
        boolean alwaysFallback = segment.appOpenAdmobAlwaysFallback;
        String rewardedInterstitial = config.rewardedInterstitialAdUnitId;
        boolean backgroundLoading = config.backgroundLoading;
        boolean mute = config.mute;
        boolean disableBackupAdLoading = config.disableBackupAdLoading;
        boolean disableAutoAdLoading = config.disableAutoAdLoading;

        AdsConfig merged = new AdsConfig(interstitial, rewarded, nativeAd, banner, appOpen, fallback,
                alwaysFallback, rewardedInterstitial, backgroundLoading, interval, mute, disableBackupAdLoading,
                disableAutoAdLoading, bannerScenes, mediationAppId);
        return merged;
    }

    /**
     * Entries are only added, never removed; the sets ignore repeats, so repeated calls add no
     * duplicates.
     */
    public static void initAppOpenLists() {
        configLoader.getClass();
        configLoader.getClass();
        // The splash activity is always blacklisted, whatever the remote lists hold.
        String[] blk0 = new String[]{SplashActivity.class.getName()};
        appOpenBlacklist.addAll(Arrays.asList(blk0));
        String[] arr = EventFilterConfig.getInstance().getStringArray("AppOpenAdWhitelist", null);
        if (arr != null) {
            appOpenWhitelist.addAll(Arrays.asList(arr));
        }
        arr = EventFilterConfig.getInstance().getStringArray("AppOpenAdBlacklist", null);
        if (arr != null) {
            appOpenBlacklist.addAll(Arrays.asList(arr));
        }
    }

    /**
     * Returns true only if every check passes, tried in this order: local and remote enable
     * switches, VPN, region, pro status and disabled scenes. Then, unless
     * "is_always_show_ads_enabled" is set, come the daily interstitial cap and the time intervals.
     * A null scene skips all scene-based checks, and the first failing check returns false.
     */
    public static boolean canShowAd(final Context ctx, final AdFormat format, final String scene) {
        SharedPreferences p = ctx.getSharedPreferences("ad_config", 0);
        // Missing preferences count as enabled; only an explicit false turns ads off here.
        boolean adsEnabled = p == null ? true : p.getBoolean("is_ads_enabled", true);
        if (adsEnabled) {
            // Don't load ad if not enabled
            boolean enabled = EventFilterConfig.getInstance().getBoolean("IsAdEnabled", true);
            if (!enabled) {
                logger.debug("Ad is not enabled by remote config globally, should not show");
                return false;
            } else if (EventFilterConfig.getInstance().getBoolean("VpnDisableAds", false) && AndroidUtils.isVpnConnected(ctx)) {
                logger.debug("Is vpn, should not show ad");
                return false;
            } else {
                // get region code
                String regionCode = AndroidUtils.getRegionCode(ctx);
                if (ViewBindings.isRegionDisabled(regionCode)) {
                    logger.debug("The ads is disable for the region, should not show ad. Region: " + regionCode);
                    return false;
                }

                configLoader.getClass();
                boolean proUser = AppPrefs.isPro();
                // Pro users never see ads, and this check comes before every scene and frequency
                // rule.
                if (proUser) {
                    return false;
                }

                if (scene != null) {
                    p = ctx.getSharedPreferences("ad_config", 0);
                    // The "is_all_scene_enabled" preference bypasses the disabled-scene list.
                    boolean checkDisabledScenes = p == null ? true : !p.getBoolean("is_all_scene_enabled", false);
                    if (checkDisabledScenes) {
                        boolean interYN = false;
                        configLoader.getClass();
                        interYN = disabledScenes.contains(scene);
                        if (interYN) {
                            return false;
                        }
                    }
                }

                p = ctx.getSharedPreferences("ad_config", 0);
                // The "is_always_show_ads_enabled" preference bypasses every cap and interval
                // below.
                boolean checkLimits = p == null ? true : !p.getBoolean("is_always_show_ads_enabled", false);
                if (checkLimits) {
                    if (format == AdFormat.Interstitial) {
                        // The maximum number of interstitial ad that can be played in one day should not be greater than MaxInterstitialShowCountPerDay
                        EventFilterConfig cfg = EventFilterConfig.getInstance();
                        int maxInterstitialShowCountPerDay = (int) cfg.getLong(cfg.getKey("MaxInterstitialShowCountPerDay"), 0L);
                        // A cap of 0 or less, which is the default, disables the daily
                        // interstitial limit.
                        if (maxInterstitialShowCountPerDay <= 0) {
                            logger.debug("MaxInterstitialShowCountPerDay is 0, not enabled");
                        } else {
                            p = ctx.getSharedPreferences("ad_config", 0);
                            long lastInterTime = p == null ? 0L : p.getLong("last_interstitial_show_time", 0L);

                            // Date-based reset: if the last interstitial was not shown today by
                            // the device clock, the stored count is cleared before the comparison.
                            // With a cap of 3, three shows today block the ad, while three shows
                            // yesterday are reset to 0 and allow it.
                            if (!DateUtils.isToday(lastInterTime)) {
                                p = ctx.getSharedPreferences("ad_config", 0);
                                SharedPreferences.Editor edit = p == null ? null : p.edit();
                                if (edit != null) {
                                    edit.putInt("interstitial_show_count_today", 0);
                                    edit.apply();
                                }
                            }

                            // apply() updates the in-memory preferences at once, so the read below
                            // already sees the reset 0.
                            int interstitialShowCountToday = 0;
                            p = ctx.getSharedPreferences("ad_config", 0);
                            interstitialShowCountToday = p == null ? 0 : p.getInt("interstitial_show_count_today", 0);

                            logger.debug("maxInterstitialShowCountPerDay: " + maxInterstitialShowCountPerDay + ", interstitialShowCountToday: " + interstitialShowCountToday);
                            if (interstitialShowCountToday >= maxInterstitialShowCountPerDay) {
                                logger.debug("Has exceed max interstitial show count per day");
                                logger.debug("Interstitial frequency exceed, should not show");
                                return false;
                            }
                        }
                    }

                    if (scene != null) {
                        configLoader.getClass();
                        if (!TextUtils.isEmpty(scene)) {
                            p = ctx.getSharedPreferences("app_remote_config", 0);
                            // The first-open delay uses the wall-clock first_init_time from
                            // "app_remote_config"; a value of 0 means it was not recorded and
                            // skips the check.
                            long firstRemoteInit = p == null ? 0L : p.getLong("first_init_time", 0L);

                            if (firstRemoteInit > 0L) {
                                long interval = 0L;
                                ConfigObject obj = EventFilterConfig.getInstance().getValue("DelayShowIntervalSinceFirstOpenByScene");
                                interval = obj == null ? 0L : obj.getLong(0L, scene);

                                if (interval > 0L) {
                                    long now = System.currentTimeMillis();
                                    long delta = now - firstRemoteInit;
                                    // Example: an interval of 86400000 with first init 3600000 ms
                                    // ago gives 0 < 3600000 < 86400000, so the ad is refused. A
                                    // delta of zero or below, as after the clock is set back, does
                                    // not block.
                                    if (delta > 0L && delta < interval) {
                                        logger.debug(ResultDispatcher.builderWithLong(interval, "In delay show interval since first open. Interval Threshold: ", ", Interval since first open: ").append(delta).toString());
                                        return false;
                                    }
                                }
                            }
                        }
                    }

                    if (format == AdFormat.Interstitial) {
                        boolean existed = false;
                        // Exempt scenes skip only this global interval.
                        existed = scene != null && intervalExemptScenes.contains(scene);
                        if (!existed && lastInterstitialShowTime > 0L) {
                            long interKeepInterval = EventFilterConfig.getInstance().getTime(0L, "InterstitialInterval");
                            if (interKeepInterval > 0L) {
                                long now = SystemClock.elapsedRealtime();
                                long intervalSinceThisTime = now - lastInterstitialShowTime;
                                // Example: with InterstitialInterval 60000 and the last
                                // interstitial 20000 ms ago, 0 < 20000 < 60000 returns false; at
                                // 61000 ms the check passes.
                                if (intervalSinceThisTime > 0L && intervalSinceThisTime < interKeepInterval) {
                                    logger.debug(ResultDispatcher.builderWithLong(interKeepInterval, "In global interstitial interval, should not show. Interval: ", ", Period: ").append(intervalSinceThisTime).toString());
                                    return false;
                                }
                            }
                        }

                        if (scene != null) {
                            // The per-scene interval counts only shows in the same scene, using
                            // the value for that scene in InterstitialIntervalByScene.
                            Long sceneInterTime = (Long) interstitialShowTimeByScene.get(scene);
                            if (sceneInterTime != null && sceneInterTime > 0L) {
                                long sceneInterval = 0L;
                                ConfigObject obj = EventFilterConfig.getInstance().getValue("InterstitialIntervalByScene");
                                sceneInterval = obj == null ? 0L : obj.getLong(0L, scene);

                                if (sceneInterval > 0L) {
                                    long now = SystemClock.elapsedRealtime();
                                    long delta = now - sceneInterTime;
                                    if (delta > 0L && delta < sceneInterval) {
                                        logger.debug(ResultDispatcher.builderWithLong(sceneInterval, "In scene interstitial interval. Scene Interval: ", ", Period: ").append(delta).append(", Scene: ").append(scene).toString());
                                        return false;
                                    }
                                }
                            }
                        }

                        // This keeps an interstitial away from a recent app open ad, using
                        // InterstitialIntervalBetweenAppOpen.
                        long lastAppOpen = lastAppOpenShowTime;
                        if (lastAppOpen > 0L) {
                            long interAppOpenInterval = EventFilterConfig.getInstance().getTime(0L, "InterstitialIntervalBetweenAppOpen");
                            if (interAppOpenInterval > 0L) {
                                long now = SystemClock.elapsedRealtime();
                                long deltaSinceLastShow = now - lastAppOpen;
                                if (deltaSinceLastShow > 0L && deltaSinceLastShow < interAppOpenInterval) {
                                    logger.debug(ResultDispatcher.builderWithLong(interAppOpenInterval, "In interstitial and AppOpen interval. Interval: ", ", Period: ").append(deltaSinceLastShow).toString());
                                    return false;
                                }
                            }
                        }
                    } else if (format == AdFormat.AppOpen) {
                        // App open ads use the same two-level scheme: the per-scene
                        // AppOpenIntervalByScene first, then the global AppOpenInterval.
                        if (scene != null) {
                            Long sceneOpenTime = (Long) appOpenShowTimeByScene.get(scene);
                            if (sceneOpenTime != null && sceneOpenTime > 0L) {
                                long sceneInterval = 0L;
                                ConfigObject obj = EventFilterConfig.getInstance().getValue("AppOpenIntervalByScene");
                                sceneInterval = obj == null ? 0L : obj.getLong(0L, scene);

                                if (sceneInterval > 0L) {
                                    long now = SystemClock.elapsedRealtime();
                                    long delta = now - sceneOpenTime;
                                    if (delta > 0L && delta < sceneInterval) {
                                        logger.debug(ResultDispatcher.builderWithLong(sceneInterval, "In scene app open interval. Scene Interval: ", ", Period: ").append(delta).append(", Scene: ").append(scene).toString());
                                        return false;
                                    }
                                }
                            }
                        }

                        if (lastAppOpenShowTime > 0L) {
                            long appOpenRemainInterval = EventFilterConfig.getInstance().getTime(0L, "AppOpenInterval");
                            if (appOpenRemainInterval > 0L) {
                                long now = SystemClock.elapsedRealtime();
                                long appOpenIntervalSinceThisTime = now - lastAppOpenShowTime;
                                if (appOpenIntervalSinceThisTime > 0L && appOpenIntervalSinceThisTime < appOpenRemainInterval) {
                                    logger.debug(ResultDispatcher.builderWithLong(appOpenRemainInterval, "In app open interval, should not show. Interval: ", ", Period: ").append(appOpenIntervalSinceThisTime).toString());
                                    return false;
                                }
                            }
                        }
                    }
                }

                // Formats other than Interstitial and AppOpen reach here after only the scene and
                // first-open checks.
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Receives segment changes, rebuilds the ad config for the new segment and tracks entering or
     * leaving it.
     */
    public static final class SegmentTracker {
        public final Application application;

        public SegmentTracker(Application application) {
            this.application = application;
        }

        public final void onCymeRixChanged(final CymeRix oldSegment, final CymeRix newSegment) {
            StringBuilder sb = new StringBuilder("==> onSegmentChanged, ");
            String nullName = "Null";
            String oldName = ((oldSegment == null) ? "Null" : oldSegment.name);
            String newName = ((newSegment == null) ? "Null" : newSegment.name);
            sb.append(oldName);
            sb.append(" -> ");
            sb.append(newName);
            logger.debug(sb.toString());
            Context context = application;
            // The config is rebuilt from scratch each time, so a change to a null segment restores
            // the unit ids resolved without a segment.
            AdsConfig parameters = applySegment(buildLoadParams(resolveUnitIds(context)), newSegment);
            AdsManager.getInstance().updateConfig(parameters);
            if (newSegment != null) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                HashMap params = new HashMap();
                String segmentName = newSegment.name;
                params.put("name", segmentName);
                params.put("from", oldSegment != null ? oldSegment.name : nullName);
                // Entering a segment, including moving from one segment to another, tracks
                // th_ad_segment_enter with both names. Leaving to no segment tracks
                // th_ad_segment_exit. A missing name is shown as "Null".
                tracker.trackEvent("th_ad_segment_enter", params);
                SharedPreferences p = context.getSharedPreferences("ad_config", 0);
                if (p != null && p.getBoolean("is_show_toast_ad_info_enabled", false)) {
                    // A duration of 0 is Toast.LENGTH_SHORT; the return after it has no further
                    // effect.
                    Toast.makeText(context, "Into CymeRix: " + segmentName, 0).show();
                    return;
                }
            } else {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                HashMap exitMap = new HashMap();
                exitMap.put("from", oldSegment != null ? oldSegment.name : nullName);
                tracker.trackEvent("th_ad_segment_exit", exitMap);
                SharedPreferences p = context.getSharedPreferences("ad_config", 0);
                if (p != null && p.getBoolean("is_show_toast_ad_info_enabled", false)) {
                    Toast.makeText(context, "Exit CymeRix", 0).show();
                }
            }
        }
    }

    /**
     * A checked exception that only carries a message.
     */
    public static final class AdConfigException extends Exception {
        public AdConfigException(String message) {
            super(message);
        }
    }
}
