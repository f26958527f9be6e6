/*
 * Packs many small deferred jobs into one Runnable: the opcode chosen at construction decides
 * which branch of run casts target and argument to the types that branch expects and makes the
 * call. A wrong pairing therefore fails with a cast exception only when the job runs. Opcode 0
 * stores the advertising ID and then runs a follow-up runnable. Opcode 1 shows an app-open ad, and
 * opcode 2 runs a command and then lets SerialExecutor schedule the next one. Opcode 3 loads ad
 * layers one by one and schedules a retry when all of them fail. The other opcodes pass target and
 * argument to one static helper or listener method.
 */
package ads

import pangle.LayerAdLoader.AdLayer
import pangle.LayerAdLoader
import pangle.LayerAdLoader.LatchAdLoadListener
import loader.RetryTask

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener

import ads.mediation.AdRetryHelper

import app.remoteconfig.EventFilterConfig
import app.remoteconfig.ConfigObject as RCItem

import provider.BenchAd
import landing.BenchAdShowCallback
import executor.SerialExecutor

import android.os.Handler
import android.view.View

import com.velvotra.director.BaseAppOpenLandingActivity
import com.applovin.impl.d0_2
import com.applovin.impl.l2_2
import com.applovin.impl.y7_2
import com.applovin.impl.sdk.l_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import com.ironsource.cs
import com.ironsource.gl
import com.ironsource.jl
import com.ironsource.qr
import com.ironsource.tu
import com.ironsource.ur
import com.ironsource.wu

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAdError

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

import io.bidmachine.media3.exoplayer.DecoderCounters
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider
import io.bidmachine.media3.exoplayer.video.VideoSink

import java.util.concurrent.CountDownLatch

/**
 * Runs one of several tasks, selected by [opcode], on [target] with [argument].
 */
class AdEventRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                // Writes the shared AdPolicy.gaid before the follow-up runs, so the runnable in
                // argument (which may be null and is then skipped) sees the new value;
                // MultiTaskRunnable opcode 0 reads this same field.
                AdPolicy.gaid = (target as AdvertisingIdClient.Info).getId()
                AdPolicy.logger.debug("Gaid: " + AdPolicy.gaid)
                (argument as BranchRunnable?)?.run()
            }
            1 -> {
                val activity = target as BaseAppOpenLandingActivity<*>
                val adUnitName = activity.getAdUnitName()
                // ObjectTaskRunnable opcode 1 posts this branch to the UI thread once it has found
                // an available app-open ad, so activity and ad here come from that lookup.
                val showCallback = BenchAdShowCallback(activity)
                (argument as BenchAd).show(activity, adUnitName, showCallback)
            }
            2 -> {
                val command = target as Runnable
                val serialExecutor = argument as SerialExecutor
                // The finally block runs scheduleNext even when command throws, so the serial
                // queue still advances; the exception then keeps propagating after the next task
                // has been scheduled.
                try {
                    command.run()
                } finally {
                    serialExecutor.scheduleNext()
                }
            }
            3 -> {
                val layerAdLoader = target as LayerAdLoader
                var retryHelper: AdRetryHelper
                // Tries layers in iteration order and starts one load per layer, waiting for it to
                // settle before moving to the next; the first layer that leaves the loader loaded
                // ends the loop.
                val iterator: Iterator<*> = layerAdLoader.layers.iterator()
                while (true) {
                    val hasNext = iterator.hasNext()
                    // retryHelper is read again on every pass, including the last one when hasNext
                    // is false, so the retry code after the loop uses the loader's current helper
                    // and the var is always assigned.
                    retryHelper = layerAdLoader.retryHelper
                    if (!hasNext) {
                        break
                    }
                    val layer = iterator.next() as AdLayer
                    // Each layer gets its own latch with a count of 1, handed to
                    // LatchAdLoadListener; await blocks this thread until that latch reaches zero,
                    // so the loop only advances once the listener counts it down.
                    val latch = CountDownLatch(1)
                    layerAdLoader.log(
                        "doLoadAd, ad unit id: " + layer.adUnitId + ", ecpm: " + layer.ecpm + ", retried: " + retryHelper.loadRetryTimes + ", object: " + layerAdLoader
                    )
                    val latchAdLoadListener: LatchAdLoadListener =
                        LatchAdLoadListener(layerAdLoader, layer, latch)
                    layerAdLoader.loadAd(layer, latchAdLoadListener)
                    try {
                        latch.await()
                        if (layerAdLoader.isLoaded()) {
                            break
                        }
                    } catch (e: InterruptedException) {
                        LayerAdLoader.logger.error(e, null)
                    }
                }
                // Reached both when every layer failed and when an interrupted final wait left
                // nothing loaded. lastLoadTime is reset to 0 before the retry decision, even when
                // auto-loading is stopped.
                if (!layerAdLoader.isLoaded()) {
                    layerAdLoader.logFailure("Try all layers but failed.")
                    layerAdLoader.lastLoadTime = 0L
                    if (layerAdLoader.isAutoLoadingStopped) {
                        layerAdLoader.log("mIsAutoLoadingAdsStopped: true, don't retry")
                        return
                    }
                    // Reads max_retry_times from BenchAdConfig at init_param then pangle; if any
                    // level is missing, jSONObject stays null and the limit stays 0.
                    val obj: RCItem? =
                        EventFilterConfig.getInstance().getValue("BenchAdConfig")
                    var jSONObject: RCItem? = null
                    if (obj != null) {
                        val jSONObject2: RCItem? = obj.getObject("init_param")
                        if (jSONObject2 != null) {
                            jSONObject = jSONObject2.getObject("pangle")
                        }
                    }
                    var maxRetryTimes = 0
                    if (jSONObject != null) {
                        maxRetryTimes = jSONObject.resolver.getInt(jSONObject.json, "max_retry_times", 0)
                    }
                    // A limit of 0 or less means retries never stop. With max_retry_times 3, a
                    // loadRetryTimes of 3 still retries and 4 stops, because the test is strictly
                    // greater than the limit.
                    if (maxRetryTimes > 0 && retryHelper.loadRetryTimes > maxRetryTimes) {
                        layerAdLoader.log("Ad Retry reach max retry times: " + maxRetryTimes + ", don't retry until startLoadingAds called")
                    } else {
                        // RetryTask gets the loader and the Handler passed as argument, which may
                        // be null. The log below reads loadRetryTimes and retryDelay after
                        // scheduleRetry, so it shows the values once the retry has been scheduled.
                        retryHelper.scheduleRetry(
                            RetryTask(
                                layerAdLoader,
                                argument as Handler?
                            )
                        )
                        layerAdLoader.log("Retry: " + retryHelper.loadRetryTimes + ", DelayTime: " + retryHelper.retryDelay)
                    }
                }
            }
            4 -> {
                val videoEventDispatcher = target as VideoRendererEventListener.EventDispatcher
                // Forwards a codec error, which may be null, to the dispatcher's listener on
                // whatever thread runs this job.
                videoEventDispatcher.listener.onVideoCodecError(
                    argument as Exception?
                )
            }
            // Opcodes 5 to 13 and 15 to 17 only pass the cast target and argument to one static
            // helper. Casts written with ? let a null argument through, and the other casts throw
            // on null.
            5 -> d0_2.a(
                target as d0_2,
                argument as View?
            )
            6 -> l2_2.e(
                target as AppLovinAdDisplayListener,
                argument as AppLovinAd?
            )
            7 -> l_2.a(
                target as l_2,
                argument as AppLovinBidTokenCollectionListener
            )
            8 -> y7_2.e(
                target as y7_2,
                argument as String?
            )
            9 -> cs.k(
                target as ur,
                argument as qr
            )
            10 -> gl.o(
                target as LevelPlayAdInfo,
                argument as gl
            )
            11 -> jl.h(
                target as jl,
                argument as LevelPlayAdError
            )
            12 -> tu.b(
                target as tu,
                argument as TestSuiteActivity
            )
            13 -> wu.g(
                target as wu,
                argument as String?
            )
            14 -> {
                val callback = target as MolocoUnityShowCallback
                val molocoAdError = argument as MolocoAdError
                // Reports the failure with the error's ad unit id and uses its toString text as
                // the message.
                callback.onAdShowFailed(molocoAdError.adUnitId, molocoAdError.toString())
            }
            15 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.c_3.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.c_3,
                argument as AdValue
            )
            16 -> io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2.b_2.a(
                target as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2.b_2,
                argument as LoadAdError
            )
            // Every opcode not matched by now, negatives included, falls to the else branch, which
            // treats target as a CompositingVideoSinkProvider.f_2.
            17 -> AudioRendererEventListener.EventDispatcher.k(
                target as AudioRendererEventListener.EventDispatcher,
                argument as DecoderCounters
            )
            else -> CompositingVideoSinkProvider.f_2.b(
                target as CompositingVideoSinkProvider.f_2,
                argument as VideoSink.Listener
            )
        }
    }
}
