/*
 * Handles a tap on one of the main screen's restore entrances, chosen by kind 0 to 5. Each kind
 * logs an analytics event and builds the action that opens its screen. It then runs that action
 * either at once or from the callback of an interstitial ad. The ad is tried only for non-pro
 * users when the remote ad-monetization flag parses as true, with true passed as the default.
 * Kinds outside 0 to 5 do nothing and still return Unit.
 */
package app.screens

import ads.InterstitialAdHelper
import analytics.AnalyticsTracker
import app.remoteconfig.EventFilterConfig
import file.recovery.feature.main.activity.MainActivity
import ads2.ClickListenerAdapter
import prefs.AppPrefs
import java.util.HashMap

/**
 * The arguments come in the order kind, then activity, the reverse of the other handler classes
 * here.
 */
class RestoreEntranceClickHandler(@JvmField val kind: Int, @JvmField val mainActivity: MainActivity) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val tracker: AnalyticsTracker = AnalyticsTracker.getInstance()
                val mutableMap: MutableMap<String, Any> = HashMap()
                mutableMap.put("entrance", "picture")
                // The event map is copied into a new HashMap before tracking, so the tracker gets
                // its own map. The entrance value is what tells the five scan entrances apart
                // under one event name.
                tracker.trackEvent("click_restore_entrance", HashMap(mutableMap))
                // The action is built before the ad decision, so the same instance serves the
                // direct path and the ad callback.
                val p = PhotoScanAction(mainActivity, 0)
                // Pro users skip both the flag lookup and the ad.
                if (!AppPrefs.isProUser()) {
                    // Test mode reads a separate key, so test and production can switch ads
                    // independently.
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    // getKey returns the raw remote value, and parseBoolean turns it into the
                    // decision, using true as the default it is given.
                    if (config.parseBoolean(config.getKey(key), true)) {
                        // The action runs from the ad helper's callback, so when it runs depends
                        // on InterstitialAdHelper. The placement name identifies this entrance.
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_EnterPhotoScan", ClickListenerAdapter { p.invoke() })
                    } else {
                        // With the flag off, the action runs at once and no ad is requested.
                        p.invoke()
                    }
                } else {
                    p.invoke()
                }
            }
            1 -> {
                val tracker2: AnalyticsTracker = AnalyticsTracker.getInstance()
                val mutableMap2: MutableMap<String, Any> = HashMap()
                mutableMap2.put("entrance", "video")
                tracker2.trackEvent("click_restore_entrance", HashMap(mutableMap2))
                // Video follows the same flow as picture. Only the event value, the action class
                // and the placement name differ.
                val p2 = ScanNavigationAction(mainActivity, 0)
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    if (config.parseBoolean(config.getKey(key), true)) {
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_EnterVideoScan", ClickListenerAdapter { p2.invoke() })
                    } else {
                        p2.invoke()
                    }
                } else {
                    p2.invoke()
                }
            }
            2 -> {
                val tracker3: AnalyticsTracker = AnalyticsTracker.getInstance()
                val mutableMap3: MutableMap<String, Any> = HashMap()
                mutableMap3.put("entrance", "audio")
                tracker3.trackEvent("click_restore_entrance", HashMap(mutableMap3))
                // Every entrance builds its action with kind 0, so the action class alone decides
                // which screen opens.
                val p3 = SplashBindingAction(mainActivity, 0)
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    if (config.parseBoolean(config.getKey(key), true)) {
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_EnterAudioScan", ClickListenerAdapter { p3.invoke() })
                    } else {
                        p3.invoke()
                    }
                } else {
                    p3.invoke()
                }
            }
            3 -> {
                val tracker4: AnalyticsTracker = AnalyticsTracker.getInstance()
                val mutableMap4: MutableMap<String, Any> = HashMap()
                mutableMap4.put("entrance", "document")
                tracker4.trackEvent("click_restore_entrance", HashMap(mutableMap4))
                // Document entrance: same gate and flow, with its own action class and placement.
                val p4 = LaunchAction(mainActivity, 0)
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    if (config.parseBoolean(config.getKey(key), true)) {
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_EnterDocumentScan", ClickListenerAdapter { p4.invoke() })
                    } else {
                        p4.invoke()
                    }
                } else {
                    p4.invoke()
                }
            }
            4 -> {
                val tracker5: AnalyticsTracker = AnalyticsTracker.getInstance()
                val mutableMap5: MutableMap<String, Any> = HashMap()
                mutableMap5.put("entrance", "zip")
                tracker5.trackEvent("click_restore_entrance", HashMap(mutableMap5))
                // Zip entrance: same gate and flow, with its own action class and placement.
                val p5 = ScanRecoveryAction(mainActivity, 0)
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    if (config.parseBoolean(config.getKey(key), true)) {
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_EnterZipScan", ClickListenerAdapter { p5.invoke() })
                    } else {
                        p5.invoke()
                    }
                } else {
                    p5.invoke()
                }
            }
            5 -> {
                // Unlike kinds 0 to 4, this event has its own name and is sent with null
                // parameters instead of an entrance map.
                AnalyticsTracker.getInstance().trackEvent("enter_recovered_file", null)
                val p6 = ActivityAction(mainActivity, 0)
                if (!AppPrefs.isProUser()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    if (config.parseBoolean(config.getKey(key), true)) {
                        // The recycle-bin page uses the same ad gate as the scan entrances.
                        InterstitialAdHelper.tryShowInterstitial(mainActivity, "I_EnterRecycleBinPage", ClickListenerAdapter { p6.invoke() })
                    } else {
                        p6.invoke()
                    }
                } else {
                    p6.invoke()
                }
            }
        }
        // Every kind returns Unit, whether its action ran now or was handed to the ad callback.
        return Unit
    }
}
