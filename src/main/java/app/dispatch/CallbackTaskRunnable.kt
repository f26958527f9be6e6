/*
 * Dispatches a deferred call, picked by an integer tag, with two untyped values captured when the
 * runnable was built; run() casts them to the types the selected branch expects and then does that
 * branch's work. The poster must pair each caseId with values of exactly those types, because a
 * mismatch, or a null where a non-null cast is used, throws from run() on whichever thread
 * executes it. Most branches forward the pair to an external static helper, while branches 0, 1
 * and 7 do their work inline. Any caseId outside 0 to 20 falls to the last branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch

import ads.BranchRunnable
import ads.DispatchRunnable
import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import app.service.AndroidUtils
import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar
import com.applovin.impl.l2_2
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.t7_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.perf.util.Timer
import com.inmobi.media.Mc
import com.inmobi.media.Q0_2
import com.inmobi.media.Ya_2
import com.inmobi.media.f5_2
import com.inmobi.media.i2_2
import com.inmobi.media.pa_2
import com.inmobi.media.qa_2
import com.inmobi.media.rc_2
import com.inmobi.media.u2_2
import com.ironsource.gl
import com.ironsource.jl
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.or
import com.ironsource.ur
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.rewarded.LevelPlayReward
import handlers.ResultHandler
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.audio.AudioSink
import java.lang.ref.WeakReference

// Runs one of several posted tasks, chosen by caseId, on the two captured values.
class CallbackTaskRunnable(@JvmField val caseId: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    /**
     * The instance keeps no state besides its three fields and changes none of them, so the
     * outcome depends only on what was captured at construction.
     */
    override fun run() {
        val second = this.second
        val first = this.first
        when (caseId) {
            0 -> {
                val collector = first as UsageCollector
                val timer = second as Timer
                // collectSample may yield null, and then nothing is added; only a non-null sample
                // is appended to the collector's samples list.
                collector.collectSample(timer)?.let { collector.samples.add(it) }
            }

            1 -> {
                val bar = first as NativeAppOpenTopBar
                val context = second as Context
                val loadingDelay = NativeAppOpenTopBar.DEFAULT_VALUE
                val logger = AndroidUtils.log
                // The icon and the label are looked up independently. A failure in one is logged
                // and turns that result into null, which skips only its own view update, so the
                // other lookup still proceeds.
                try {
                    context.packageManager.let { packageManager ->
                        packageManager.getPackageInfo(context.packageName, 0).applicationInfo.loadIcon(packageManager)
                    }
                } catch (exception: Exception) {
                    AndroidUtils.log.warn(exception, null)
                    null
                }?.let {
                    // The lookup runs on the thread executing this task, but View.post queues the
                    // actual view update onto the view's UI thread.
                    bar.icon.post(DispatchRunnable(1, bar, it))
                }
                try {
                    context.packageManager.let { packageManager ->
                        packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.packageName, 0))
                    }.toString()
                } catch (exception: Exception) {
                    AndroidUtils.log.warn(exception, null)
                    null
                }?.let {
                    // The label is converted with toString inside the try, so any label that was
                    // found reaches titleText as a String.
                    bar.titleText.post(BranchRunnable(1, bar, it))
                }
            }

            // Branches 2 to 6 only cast both values and hand them to a static helper in the order
            // first, second.
            2 -> Mc.a(first as Mc, second as rc_2)
            3 -> Q0_2.b(first as Q0_2, second as Ya_2)
            4 -> qa_2.a(first as ResultHandler, second as pa_2)
            5 -> u2_2.a(first as i2_2, second as f5_2)
            6 -> LevelPlayNativeAd.d(first as LevelPlayNativeAd, second as AdInfo)
            7 -> {
                val operation = first as SpecialEffectsController.Operation
                val effect = second as SpecialEffectsController.Effect
                // The verbose log line appears only when FragmentManager logging is enabled at the
                // level passed here. completeEffect below runs either way.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
                }
                operation.completeEffect(effect)
            }

            8 -> com.applovin.impl.adview.a_2.t(first as com.applovin.impl.adview.a_2, second as WebView)
            9 -> l2_2.u(first as AppLovinNativeAdLoadListener, second as AppLovinError)
            10 -> com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.c(first as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl, second as String)
            // The WeakReference is passed through unchanged. It is not dereferenced here, so a
            // cleared reference does not stop the call.
            11 -> t7_2.a(first as t7_2, second as WeakReference<*>)
            12 -> com.applovin.mediation.adapters.AppLovinAdapterAdViewListener.a(first as com.applovin.mediation.adapters.AppLovinAdapterAdViewListener, second as com.applovin.sdk.AppLovinAd)
            13 -> {
                val adUnit = first as ur
                // The call order is reversed here: the value from second goes first, and the ad
                // unit taken from first goes second.
                com.ironsource.cs.j(second as or, adUnit)
            }

            14 -> com.ironsource.gl.r(first as gl, second as String)
            15 -> com.ironsource.jl.q(first as jl, second as LevelPlayReward)
            16 -> com.ironsource.mu.d(first as TestSuiteActivity, second as LevelPlayBannerAdView)
            // Unlike the branches around it, this one calls an interface method directly and
            // reports a successful load, with second as its String argument.
            17 -> (first as MolocoUnityLoadCallback).onAdLoadSuccess(second as String)
            18 -> io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b_2.b(
                first as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b_2,
                second as LoadAdError
            )
            19 -> io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.c_2.a(
                first as io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.c_2,
                second as AdValue
            )
            20 -> AudioRendererEventListener.EventDispatcher.l(
                first as AudioRendererEventListener.EventDispatcher,
                second as AudioSink.AudioTrackConfig
            )
            else -> io.bidmachine.rendering.internal.animation.a_2.c(
                first as io.bidmachine.rendering.internal.animation.a_2,
                second as Runnable
            )
        }
    }
}
