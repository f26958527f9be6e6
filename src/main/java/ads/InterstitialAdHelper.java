/*
 * Runs the interstitial show flow. tryShowInterstitial checks that the scene may show an ad and
 * that a source is ready. showWithProgress reads remote config to decide whether a loading dialog
 * comes first. showAd shows the ad from the primary loader or, if that loader is not ready, from
 * an available bench ad. Every early exit in tryShowInterstitial, and every failure to show, calls
 * the caller's CloseCallback and reports an event naming the scene.
 */
package ads;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import ads.model.AdFormat;
import app.remoteconfig.ConfigObject;
import app.remoteconfig.EventFilterConfig;
import app.remoteconfig.RemoteConfigController;
import provider.AdManager;
import provider.BenchAd;

import com.velvotra.core.AdsManager;

import keys.ConfigKey;
import app.analytics2.Logger2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InterstitialAdHelper {
    public static final Logger2 log = new Logger2("InterstitialAdHelper");
    /**
     * When set, this is used instead of the built-in dialog callback that tryShowInterstitial
     * creates.
     */
    public static ProgressCallback preparedAd;
    /**
     * Milliseconds between showing the loading dialog and showing the ad, used only when loading
     * is enabled.
     */
    public static final long showDelayMillis = 1000;

    public interface ProgressCallback {
        void dismissProgress(FragmentActivity activity);

        void showProgress(FragmentActivity activity);
    }

    /**
     * Called when the flow ends without an ad (not ready or failed to show) or when the ad is
     * closed.
     */
    public interface CloseCallback {
        void onFinished();
    }

    /**
     * Passes two checks before showing. First the manager must allow the scene, and then at least
     * one source must be ready. A failed check calls the callback and reports the reason, with
     * "not_init" replacing the reason while the manager is not initialized.
     */
    public static void tryShowInterstitial(FragmentActivity activity, String scene, CloseCallback callback) {
        Logger2 logger2 = log;
        logger2.debug("Try to show interstitial, adScene: " + scene + ", activity:" + activity.getClass().getSimpleName());
        AdsManager adsManager = AdsManager.getInstance();
        AdFormat adFormat = AdFormat.Interstitial;
        if (!adsManager.isAdReady(adFormat, scene)) {
            logger2.debug("Should not show, adScene: ".concat(scene));
            notifyAdClosed(callback);
            AdsManager.getInstance().notifyAdEvent(adFormat, scene, AdsManager.getInstance().initialized ? "should_not_show" : "not_init");
            return;
        }
        // Stops only when both sources are missing: the primary loader is absent or not ready, and
        // no bench interstitial is available. A ready primary loader or any available bench ad
        // lets the flow go on.
        if ((AdsManager.getInstance().interstitialAdLoader == null || !AdsManager.getInstance().interstitialAdLoader.isAdReady()) && AdManager.getInstance().findAvailable(AdFormat.Interstitial) == null) {
            logger2.debug("Interstitial not ready");
            notifyAdClosed(callback);
            AdsManager.getInstance().notifyAdEvent(adFormat, scene, AdsManager.getInstance().initialized ? "not_ready" : "not_init");
            return;
        }
        final String str = scene;
        // Uses the preset progress callback if there is one; otherwise it builds one that shows
        // and dismisses a PreparingAdsDialog for this scene.
        if (preparedAd != null) {
            showWithProgress(activity, str, callback, preparedAd);
        } else {
            showWithProgress(activity, str, callback, new ProgressCallback() {
                @Override
                public void showProgress(FragmentActivity activity) {
                    Logger2 logger2 = InterstitialAdHelper.log;
                    StringBuilder stringBuilder = new StringBuilder("show progress dialog, adScene: ");
                    stringBuilder.append(str);
                    stringBuilder.append(", activity:");
                    stringBuilder.append(activity.getClass().getSimpleName());
                    logger2.debug(stringBuilder.toString());
                    PreparingAdsDialog preparingAdsDialog = new PreparingAdsDialog();
                    preparingAdsDialog.setCancelable(false);
                    // The fixed tag is how dismissProgress finds this dialog again later.
                    preparingAdsDialog.dialogShower.show(activity, "preparing_ads_dialog");
                }

                @Override
                public void dismissProgress(FragmentActivity activity) {
                    Logger2 logger2 = InterstitialAdHelper.log;
                    StringBuilder stringBuilder = new StringBuilder("dismiss progress dialog, adScene: ");
                    stringBuilder.append(str);
                    stringBuilder.append(", activity:");
                    stringBuilder.append(activity.getClass().getSimpleName());
                    logger2.debug(stringBuilder.toString());
                    PreparingAdsDialog preparingAdsDialog = (PreparingAdsDialog) activity.getSupportFragmentManager().findFragmentByTag("preparing_ads_dialog");
                    // Dismisses only a dialog that is attached. dismissAllowingStateLoss still
                    // works after the activity saved its state, and any IllegalStateException is
                    // logged and dropped.
                    if (preparingAdsDialog != null && preparingAdsDialog.isAdded() && !preparingAdsDialog.isDetached()) {
                        try {
                            preparingAdsDialog.dismissAllowingStateLoss();
                        } catch (IllegalStateException e) {
                            logger2.error(e, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Picks between a loading dialog followed by a delayed show and an immediate show. The
     * per-scene remote switch wins over the global one.
     */
    public static void showWithProgress(final FragmentActivity activity, final String str, final CloseCallback callback, ProgressCallback progressCallback) {
        log.debug("Show enter interstitial ads: " + str + ", activity: " + activity.getClass().getSimpleName());
        String key = "ShowLoadingBeforeOpenInterstitialAd";
        boolean showLoading;
        String showLoadingBeforeOpenInterstitialAdByScene = "ads_ShowLoadingBeforeOpenInterstitialAdByScene";

        // Per-scene switches from remote config; the global switch is the fallback
        RemoteConfigController controller = EventFilterConfig.getInstance();
        // Reads the per-scene map from remote config. The map stays null when the controller is
        // not ready or has no value for this key.
        ConfigKey configKey = new ConfigKey();
        configKey.key = showLoadingBeforeOpenInterstitialAdByScene;
        Map<String, Boolean> sceneMap = null;
        if (!controller.ready) {
            RemoteConfigController.logger.debug("getBooleanMap. RemoteConfigController is not ready, return default. Key: " + configKey);
        } else {
            ConfigObject configObject = controller.getConfigValue(configKey);
            if (configObject != null) {
                HashMap<String, Boolean> map = new HashMap<>();
                Iterator<String> iterator = configObject.json.keys();
                while (iterator.hasNext()) {
                    String sceneKey = iterator.next();
                    try {
                        String value = configObject.getStringOrDefault(sceneKey, null);
                        // A scene key with no string value is skipped, and a ClassCastException
                        // drops only that entry.
                        if (value == null) {
                            continue;
                        }
                        map.put(sceneKey, controller.valueParser.getBoolean(value, false));
                    } catch (ClassCastException e) {
                        RemoteConfigController.logger.error(e, null);
                    }
                }
                sceneMap = map;
            }
        }
        Boolean sceneValue;
        // For example, with the map {"exit": false} the scene "exit" gets false even if the global
        // switch is true. A scene missing from the map falls back to the global key, which
        // defaults to false.
        if (sceneMap != null && sceneMap.containsKey(str) && (sceneValue = (Boolean) sceneMap.get(str)) != null) {
            showLoading = sceneValue.booleanValue();
        } else {
            showLoading = EventFilterConfig.getInstance().getBoolean(key, false);
        }
        if (showLoading) {
            if (progressCallback != null) {
                // The dialog is shown only when the lifecycle is at least RESUMED. Otherwise it is
                // skipped, but the delayed show is still posted.
                if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    log.debug("Activity resumed, show progress, adScene: " + str + ", activity:" + activity.getClass().getSimpleName());
                    progressCallback.showProgress(activity);
                } else {
                    log.debug("Activity not resumed, cancel show progress, adScene: " + str + ", activity:" + activity.getClass().getSimpleName());
                }
            }
            // A plain Handler binds to the calling thread's Looper, so this must run on a thread
            // with a Looper. The task runs after showDelayMillis.
            new Handler().postDelayed(new AdShowTask(activity, progressCallback, callback, str, 0), showDelayMillis);
        } else {
            showAd(activity, str, callback);
        }
    }

    public static void showAd(final FragmentActivity activity, final String str, final CloseCallback callback) {
        Logger2 logger2 = log;
        logger2.debug("doShowAd, adScene: " + str + ", activity:" + activity.getClass().getSimpleName());
        // Prefers the primary loader when it is ready. Otherwise it shows the first available
        // bench ad, with a BenchAdCallback that maps that ad's events to the close callback.
        if (AdsManager.getInstance().interstitialAdLoader == null || !AdsManager.getInstance().interstitialAdLoader.isAdReady()) {
            AdManager adManager = AdManager.getInstance();
            AdFormat format = AdFormat.Interstitial;
            BenchAd benchAd = adManager.findAvailable(format);
            // With no bench ad available, nothing is shown and the close callback is not called.
            if (benchAd != null) {
                benchAd.show(activity, str, new BenchAdCallback(callback, str));
            }
            return;
        }
        AdsManager adsManager = AdsManager.getInstance();
        AdsManager.InterstitialAdCallback adCallback = new AdsManager.InterstitialAdCallback() {
            @Override
            public final void onAdShowed() {
            }

            @Override
            public final void onAdFailedToShow() {
                Logger2 access$100 = log;
                access$100.error(null, "onAdFailedToShow");
                InterstitialAdHelper.notifyAdClosed(callback);
                AdsManager.getInstance().notifyAdEvent(AdFormat.Interstitial, str, "failed_to_show");
            }

            @Override
            public final void onAdClosed() {
                CloseCallback closeCallback = callback;
                if (closeCallback != null) {
                    closeCallback.onFinished();
                }
            }
        };
        // Needs both a manager config and a loader. Without either, it takes the same path as a
        // failed show, which calls the callback and reports "failed_to_show".
        if (adsManager.config != null) {
            AdsManager.InterstitialAdLoader shower = adsManager.interstitialAdLoader;
            if (shower != null) {
                shower.showInterstitial(activity, str, adCallback);
                return;
            }
        }
        adCallback.onAdFailedToShow();
    }

    /**
     * Calls the callback only when it is not null.
     */
    public static void notifyAdClosed(CloseCallback callback) {
        if (callback != null) {
            callback.onFinished();
        }
    }
}
