/*
 * Executes one deferred task selected by caseId, using two values captured when it was posted.
 * Each branch casts them to its own expected types, so a wrong type, or a null for a non-null
 * cast, makes run() throw. Branches either forward the pair to an external static helper or act
 * inline by appending a reading, notifying listeners, reporting an enabled item, or opening a URL
 * and closing the screen. Any caseId above 18 reaches the URL branch, so an unknown tag is handled
 * as a redirect request.
 */
package app.dispatch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Mc
import com.ironsource.bv
import com.ironsource.jl
import com.ironsource.kp
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.qq
import com.ironsource.sl
import com.welvelix.common.ui.activity.MarketUrlRedirectActivity
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.services.store.core.api.Store
import constants.IdConstants
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.model.BrokenCreativeEvent
import observers.StateListener
import relay.EventRelay
import requests.AdRequestItem
import metrics.AppState
import metrics.ExperimentMetric
import tracking.StateTracker

// Runs one of several posted tasks, chosen by caseId, on the two captured values.
class MultiTaskRunnable(@JvmField val caseId: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        val second = this.second
        val first = this.first
        when (caseId) {
            0 -> {
                val check = first as PlatformCheck
                val timer = second as Timer
                // readSample may return null, and only a non-null reading is appended to readings.
                check.readSample(timer)?.let { check.readings.add(it) }
            }

            1 -> {
                com.inmobi.media.Mc.a(first as Mc, second as ByteArray)
            }

            2 -> {
                com.inmobi.media.P1_2.y(first as com.inmobi.media.P1_2, second as AdMetaInfo)
            }

            3 -> {
                val relay = first as EventRelay
                val defaultId = IdConstants.DEFAULT_ID
                // The player is reached through the relay's target and that target's outer
                // reference. The item from second is then reported to the player's event
                // collector.
                val player = relay.target.outer
                val it = second as AdRequestItem
                player.eventCollector.onItemEnabled(it)
            }

            4 -> {
                com.applovin.impl.a7.c(first as Context, second as String)
            }

            5 -> {
                MaxFullscreenAdImpl.b_2.f(first as MaxFullscreenAdImpl.b_2, second as t2_2)
            }

            6 -> {
                com.applovin.impl.r1_2.m(first as com.applovin.impl.adview.g_2, second as Runnable)
            }

            7 -> {
                val view = first as ImageView
                val uri = second as Uri
                ImageViewUtils.d(uri, view)
            }

            8 -> {
                com.ironsource.bv.k(first as bv, second as Array<kp>)
            }

            9 -> {
                // The cast order is swapped here, so the poster must put the LevelPlayAdError in
                // first and the jl instance in second.
                com.ironsource.jl.r(second as jl, first as LevelPlayAdError)
            }

            10 -> {
                com.ironsource.qq.g(first as qq, second as IronSourceError)
            }

            11 -> {
                sl.g(first as sl, second as String)
            }

            12 -> {
                val listeners = first as List<StateListener>
                val tracker = second as StateTracker
                // Each listener gets the tracker's currentState as read at that moment, not a
                // value captured when the task was posted. Because the state is read once per
                // listener, a change during the loop could give listeners different values.
                listeners.forEach {
                    it.onStateChanged(tracker.currentState)
                }
            }

            13 -> {
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2.a(
                    first as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b_2,
                    second as AdManagerInterstitialAd
                )
            }

            14 -> {
                DrmSessionEventListener.EventDispatcher.d(
                    first as DrmSessionEventListener.EventDispatcher,
                    second as DrmSessionEventListener
                )
            }

            15 -> {
                DownloadHelper.g(first as DownloadHelper, second as DownloadHelper.Callback)
            }

            16 -> {
                FullScreenAd.m(first as FullScreenAd, second as BrokenCreativeEvent)
            }

            17 -> {
                val value = second as String
                // Here first is an Int rather than an object instance, and it is passed unchanged
                // alongside the String.
                Store.a(first as Int, value)
            }

            18 -> {
                val startTimer = AppStartTrace.v
                val trace = first as AppStartTrace
                val builder = second as ExperimentMetric.ExperimentMetricBuilder
                // The builder from second is built only when the task runs. The resulting metric
                // is passed together with AppState.FOREGROUND_BACKGROUND.
                trace.b.c(builder.build(), AppState.FOREGROUND_BACKGROUND)
            }

            else -> {
                val listener = first as MarketUrlRedirectActivity.RedirectListener
                val url = second as String
                val logger = MarketUrlRedirectActivity.logger
                listener.outer.let {
                    try {
                        // Uri.parse does not validate its input, so a malformed string still
                        // yields an intent. Failure shows up only as ActivityNotFoundException
                        // when no activity handles the VIEW action.
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        intent.addFlags(268435456)
                        it.startActivity(intent)
                    } catch (exception: ActivityNotFoundException) {
                        // Only ActivityNotFoundException is caught. Any other exception from
                        // startActivity propagates and skips finish().
                        MarketUrlRedirectActivity.logger.error(exception, "Exception when open url")
                    }
                    // finish() runs after both a successful launch and a caught failure, so the
                    // redirect screen closes either way.
                    it.finish()
                }
            }
        }
    }
}
