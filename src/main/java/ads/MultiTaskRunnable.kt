/*
 * Dispatches on opcode like AdEventRunnable, casting target and argument differently in each
 * branch. Opcode 0 reads the advertising ID that AdEventRunnable opcode 0 stores in AdPolicy.gaid
 * and looks it up in the remote UmpTest list for per-device consent test settings. It then either
 * skips the consent request and starts ad loading at once, or stores a config flag and hands off
 * to ConsentHelper.requestConsent. Opcode 1 reports that video decoding was disabled, and the last
 * branch marks the app as backgrounded and notifies listeners. The remaining opcodes forward to
 * one callback each.
 */
package ads

import ads.admob.CompleteListener

import analytics.AnalyticsTracker

import app.consent.dispatch.ConsentHelper

import app.remoteconfig.EventFilterConfig
import app.remoteconfig.ConfigObject

import app.service.AndroidUtils

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.text.TextUtils

import com.velvotra.core.AdsManager

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.sdk.AppLovinAd

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError

import com.inmobi.media.G6_2
import com.inmobi.media.Mc
import com.ironsource.jl
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.sdk.controller.v_2
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.welvelix.common.ui.activity.ThemedBaseActivity
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import delayed.DelayedCallback
import app.binding.ViewBindings
import layout.android.ConsentCallbackWrapper

import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.media3.exoplayer.DecoderCounters
import lifecycle.AppLifecycleTracker
import app.analytics2.Logger2

/**
 * Runs one of several tasks, selected by [opcode], on [target] with [argument].
 */
class MultiTaskRunnable(val opcode: Int, val target: Any?, val argument: Any?) :
    Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val gaid: String? = AdPolicy.gaid
                val logger: Logger2 = AdPolicy.logger
                // Stays null unless a UmpTest entry's gaid equals this device's; null means no
                // test override, so the consent flags below fall back to their defaults.
                var umpTestsItem: RCUmpTestDataItem? = null
                if (gaid != null) {
                    // An empty gaid skips the lookup without logging, while a null gaid is logged;
                    // in both cases umpTestsItem stays null.
                    if (!TextUtils.isEmpty(gaid)) {
                        val eventFilterConfig: EventFilterConfig = EventFilterConfig.getInstance()
                        val umpTestsJSONArray =
                            eventFilterConfig.getJsonArray(eventFilterConfig.getKey("UmpTest"))
                        if (umpTestsJSONArray != null) {
                            var i = 0
                            // Linear scan where the first matching entry wins and later duplicates
                            // for the same gaid are ignored; null entries are skipped. Missing
                            // keys default to debug_eea_enabled false and ump_enabled true.
                            while (i < umpTestsJSONArray.array.length()) {
                                val rcItem: ConfigObject? = umpTestsJSONArray.getObjectAt(i)
                                if (rcItem != null && gaid == rcItem.getString("gaid")) {
                                    umpTestsItem = RCUmpTestDataItem().apply {
                                        debugEeaEnabled =
                                            rcItem.getBoolean("debug_eea_enabled", false)
                                        isUmpEnabled = rcItem.getBoolean("ump_enabled", true)
                                    }
                                    break
                                }
                                i++
                            }
                        }
                    }
                } else {
                    logger.debug("Gaid is null, don't get ump test data")
                }
                // Assigned on every run, so an earlier true value is cleared when this device has
                // no matching entry or its entry turns debug_eea_enabled off.
                ConsentHelper.debugEeaEnabled = umpTestsItem != null && umpTestsItem.debugEeaEnabled
                val mAct = target as ThemedBaseActivity<*>
                // A matched entry's ump_enabled wins over ViewBindings.isUmpEnabled, which is
                // consulted only when no entry matched.
                val umpEnabled = umpTestsItem?.isUmpEnabled ?: ViewBindings.isUmpEnabled(mAct)
                val callback = argument as CompleteListener?
                if (!umpEnabled) {
                    // With UMP off, the callback completes first, and then consent is checked and
                    // ads start whether or not callback is null. Ad loading follows right after
                    // checkConsent returns, in this order: held activity set, startLoading,
                    // loadAds.
                    logger.debug("umpEnabled not enabled, just call callback.onNetworkRequestComplete and callback.onComplete")
                    if (callback != null) {
                        callback.onComplete()
                    }
                    // Initialize Ads
                    val consentFormHelper = ConsentFormHelper(mAct)
                    ConsentHelper.checkConsent(
                        mAct,
                        ConsentCallbackWrapper(
                            consentFormHelper,
                           1
                        ),
                        DelayedCallback(consentFormHelper,  2)
                    )
                    val adsManager: AdsManager = AdsManager.getInstance()
                    AdsManager.setHeldActivity(mAct)
                    adsManager.startLoading()
                    AdsManager.getInstance().loadAds()
                } else {
                    // Copies the remote UmpUseLastConsentStatusEnabled flag, default true, into
                    // th_ump_config on each UMP run; apply commits the edit to memory at once and
                    // writes it to disk asynchronously.
                    val useLastConsentStatus = EventFilterConfig.getInstance()
                        .getBoolean("UmpUseLastConsentStatusEnabled", true)
                    val sharedPreferences =
                        mAct.getSharedPreferences("th_ump_config", Context.MODE_PRIVATE)
                    if (sharedPreferences != null) {
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("use_last_consent_status_enabled", useLastConsentStatus)
                        editor.apply()
                    }
                    var fromCache = false
                    // A stored consent status of 1 tracks th_ump_request_start and marks the
                    // request as fromCache; any other status tracks nothing and leaves fromCache
                    // false.
                    if (ConsentHelper.getConsentStatus(mAct) == 1) {
                        AnalyticsTracker.getInstance().trackEvent("th_ump_request_start", null)
                        fromCache = true
                    }
                    // On this path the callback is not called directly; it is only passed on,
                    // possibly null, to UmpConsentHandler together with the activity and
                    // fromCache.
                    ConsentHelper.requestConsent(
                        UmpConsentHandler(
                            callback,
                            mAct,
                            fromCache
                        ), mAct
                    )
                }
            }
            1 -> {
                val videoEventDispatcher = target as VideoRendererEventListener.EventDispatcher
                val decoderStats = argument as DecoderCounters
                // The empty synchronized block takes and releases the counters' monitor before the
                // listener reads them. Under the Java memory model, this makes writes that other
                // threads made while holding that monitor visible here.
                synchronized(decoderStats) {}
                videoEventDispatcher.listener.onVideoDisabled(decoderStats)
            }
            // Passing false as wantsReschedule tells JobScheduler the job finished and should not
            // be rescheduled.
            2 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            // Opcodes 3 to 10 and 12 to 15 only forward to one static helper. Casts written with ?
            // let null through, the others throw on null, and opcode 4 accepts a map with any key
            // and value types.
            3 -> G6_2.a(
                target as G6_2,
                argument as Context
            )
            4 -> Mc.b(target as Mc, argument as MutableMap<*, *>)
            5 -> LevelPlayNativeAd.f(
                target as LevelPlayNativeAd,
                argument as AdInfo
            )
            6 -> AppLovinFullscreenActivity.a(
                target as AppLovinFullscreenActivity,
                argument as h2_2
            )
            7 -> h2_2.d(
                target as h2_2,
                argument as AppLovinAd
            )
            8 -> MaxFullscreenAdImpl.h(
                target as MaxFullscreenAdImpl,
                argument as String?
            )
            9 -> jl.n(
                target as jl,
                argument as LevelPlayAdInfo
            )
            10 -> v_2.i(
                target as v_2,
                argument as String?
            )
            11 -> {
                val unityLoadCallback = target as MolocoUnityLoadCallback
                val adUnitId = argument as String
                // adUnitId is cast as non-null, so a null argument throws before the callback
                // runs.
                unityLoadCallback.onAdLoadSuccess(adUnitId)
            }
            12 -> BiddingBaseManager.b(
                target as BiddingBaseManager,
                argument as String?
            )
            13 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b_2.b(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b_2,
                argument as LoadAdError
            )
            14 -> io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.c_3.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.c_3,
                argument as AdValue
            )
            15 -> io.bidmachine.media3.exoplayer.w_2.a(
                target as io.bidmachine.media3.exoplayer.w_2,
                argument as ExoPlayerImplInternal.PlaybackInfoUpdate
            )
            else -> {
                // Every opcode not matched above, negatives included, lands here. If the
                // foreground check with false still reports foreground, nothing changes. Otherwise
                // mIsInForeground is cleared before any background listener is called, so the
                // listeners already see the new state.
                val appLifecycleTracker = target as AppLifecycleTracker
                if (!AndroidUtils.isAppInForeground(false)) {
                    AppLifecycleTracker.sLog.debug(
                        "onBackground. activity: " + (argument as Activity?)
                    )
                    appLifecycleTracker.mIsInForeground = false
                    for (backgroundListener in appLifecycleTracker.mBackgroundListeners) {
                        (backgroundListener as AppLifecycleTracker.BackgroundListener).onBackground()
                    }
                }
            }
        }
    }

}
