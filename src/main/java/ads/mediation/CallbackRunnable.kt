/*
 * Picks one action by the integer kind and runs it when the runnable is executed. run() casts
 * target and argument to the types that kind needs and passes them to one static helper or
 * instance method, so one Runnable type can carry many unrelated callbacks to a handler or
 * executor. Kinds 0 to 24 each have a branch, and every other value goes to the work-future
 * branch. A target or argument of the wrong type for its kind shows up as a ClassCastException
 * inside run(), on whatever thread executes it.
 */
package ads.mediation

import C6.o_2
import kotlin.jvm.functions.Function2 as p_2
import session.AdSession
import com.inmobi.media.C1_2
import com.inmobi.media.N3_2
import requests.AdRequestItem
import android.content.Context
import android.util.Pair
import android.webkit.WebView
import androidx.fragment.app.M_2
import com.applovin.impl.h2_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.y7_2
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.rewarded.RewardedAd
import com.inmobi.ads.AdMetaInfo
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.gl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.uq
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.vungle.ads.internal.util.ImageLoader
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.common.util.Util
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.BrokenCreativeEvent
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import k2.v_2

// Runs one of several callbacks, chosen by kind, with a target and an argument.
class CallbackRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    /**
     * Casts are checked when run() executes, not at construction, so callers must pair each kind
     * with matching types; for example, kind 13 needs a MolocoUnityShowCallback target and a
     * MolocoAd argument.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val helper = target as AdRetryHelper
                // The retry count is logged ahead of onRetry(), so the log shows the helper's
                // value at dispatch time.
                AdRetryHelper.logger.debug("==> retryAd, retriedTimes: " + helper.loadRetryTimes)
                (argument as AdRetryHelper.RetryCallback).onRetry()
            }
            1 -> AdView.j(target as AdView, argument as BrokenCreativeEvent)
            // The request item is not processed here; it is forwarded through the session's
            // listener, its outer object and that object's request handler.
            2 -> (target as AdSession).listener.outer.requestHandler.handle(argument as AdRequestItem)
            3 -> C1_2.b(target as C1_2, argument as AdMetaInfo)
            4 -> N3_2.a(target as LinkedHashMap<*, *>, argument as Context)
            5 -> {
                // The operation is removed from both b and c, so after this branch it is in
                // neither collection, whichever one held it.
                val controller = target as M_2
                val operation = argument as M_2.b_2
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            6 -> h2_2.a(target as h2_2, argument as Context)
            7 -> AppLovinAdServiceImpl.e(target as AppLovinAdLoadListener, argument as com.applovin.impl.sdk.ad.b_2)
            8 -> com.applovin.impl.sdk.k_2.a(target as com.applovin.impl.sdk.k_2, argument as AppLovinSdk.SdkInitializationListener)
            9 -> y7_2.c(target as y7_2, argument as WebView)
            10 -> IronSourceThreadManager.b(target as Runnable, argument as CountDownLatch)
            11 -> gl.j(target as gl, argument as LevelPlayBannerAdViewListener)
            12 -> uq.b(target as uq, argument as IronSourceError)
            // Only the ad unit id of the shown ad reaches the callback, not the ad object itself.
            13 -> (target as MolocoUnityShowCallback).onAdShowSuccess((argument as MolocoAd).adUnitId)
            // Here the target is a plain String, passed together with the three-argument function.
            14 -> ImageLoader.b(target as String, argument as p_2<*, *, *>)
            15 -> {
                val task = argument as Runnable
                val lock = target as h.p_2.a_2
                // The finally block makes lock.a() run whether or not the task throws; an
                // exception from the task still propagates out of run() after it.
                try {
                    task.run()
                } finally {
                    lock.a()
                }
            }
            16 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.b_2.a(target as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.b_2, argument as RewardedAd)
            17 -> io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2.c_2.a(target as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2.c_2, argument as AdValue)
            18 -> Util.c(target as C6.s_2, argument as o_2)
            19 -> MediaSourceList.a_2.h(target as MediaSourceList.a_2, argument as Pair<*, *>)
            20 -> AudioRendererEventListener.EventDispatcher.g(target as AudioRendererEventListener.EventDispatcher, argument as String)
            21 -> DefaultDrmSessionManager.d_2.b(target as DefaultDrmSessionManager.d_2, argument as Format)
            22 -> PreloadMediaSource.b(target as PreloadMediaSource, argument as Timeline)
            23 -> FullScreenAd.b(target as FullScreenAd, argument as io.bidmachine.rendering.model.Error)
            24 -> io.bidmachine.rendering.internal.view.f_2.d(target as io.bidmachine.rendering.internal.view.f_2, argument as BrokenCreativeEvent)
            else -> {
                // Negative kinds and any kind above 24 also reach this branch, so an unexpected
                // kind fails with a ClassCastException here unless its target is a v_2.
                val v = target as v_2
                val future = argument as androidx.work.impl.utils.futures.SettableFuture<androidx.work.ForegroundInfo>
                // When the work's future v.a is cancelled the future is cancelled with interruption;
                // otherwise it takes the result of getForegroundInfoAsync().
                if (v.a.isCancelled) {
                    future.cancel(true)
                } else {
                    // setFuture ties the outer future to the returned one, so it completes, fails
                    // or is cancelled when that future does.
                    future.setFuture(v.d.getForegroundInfoAsync())
                }
            }
        }
    }
}
