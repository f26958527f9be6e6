/*
 * Runs parameterless jobs on target, chosen by opcode; unlike the two-argument runnables, its
 * constructor takes target first and opcode second. Opcode 0 shows a short revenue toast. Opcode 1
 * handles the app-open wait timeout: it shows an available app-open ad through AdEventRunnable
 * opcode 1 on the UI thread, or else finishes the show and reports not_ready. The other branches
 * call one method on the cast target, and any opcode past 22 cancels target as a Cancelable.
 */
package ads

import ads.model.AdFormat
import ads.model.AdRevenueInfo

import provider.AdManager
import provider.BenchAd

import android.widget.Toast

import com.velvotra.core.AdsManager
import com.velvotra.director.BaseAppOpenLandingActivity

import com.applovin.impl.d0_2
import com.applovin.impl.y7_2
import com.applovin.impl.sdk.l_2
import com.applovin.mediation.nativeAds.MaxNativeAdView

import com.inmobi.media.S5_2
import com.inmobi.media.v8_2

import com.ironsource.av
import com.ironsource.ed
import com.ironsource.gl
import com.ironsource.`wu$b`

import com.moloco.sdk.acm.eventprocessing.k_2
import com.moloco.sdk.acm.eventprocessing.`k_2$a`

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.presenter.MRAIDPresenter

import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView

import kotlinx.coroutines.launch
import common.Cancelable
import app.analytics2.Logger2

import java.util.Locale

/**
 * Runs one of several tasks, selected by [opcode], on [target].
 */
class ObjectTaskRunnable(val target: Any?, val opcode: Int) : Runnable {

    override fun run() {
        when (opcode) {
            // The text is built as [type] network, currency revenue, precision. Type letters come
            // from the chain below, with UN for any other format, and a currency of USD in any
            // case becomes $. For example, a Rewarded ad from network X in usd with revenue 0.0123
            // and precision exact shows "[R] X, $0.012300, exact". Locale.US keeps the decimal
            // separator a dot, and the application context means no activity is needed.
            0 -> Toast.makeText(
                AdPolicy.application,
                String.format(
                    Locale.US,
                    "[%s] %s, %s%.6f, %s",
                    if ((target as AdRevenueInfo).adType === AdFormat.Interstitial) "I" else if ((target as AdRevenueInfo).adType === AdFormat.Rewarded) "R" else if ((target as AdRevenueInfo).adType === AdFormat.Banner) "B" else if ((target as AdRevenueInfo).adType === AdFormat.Native) "N" else if ((target as AdRevenueInfo).adType === AdFormat.AppOpen) "O" else if ((target as AdRevenueInfo).adType === AdFormat.RewardedInterstitial) "RI" else "UN",
                    (target as AdRevenueInfo).networkName,
                    if ("USD".equals((target as AdRevenueInfo).currency, true)) "$" else (target as AdRevenueInfo).currency,
                    (target as AdRevenueInfo).revenue,
                    (target as AdRevenueInfo).revenuePrecision
                ),
                Toast.LENGTH_SHORT
            ).show()
            1 -> {
                val appOpenLandingActivity: BaseAppOpenLandingActivity<*> =
                    target as BaseAppOpenLandingActivity<*>
                val logger: Logger2 = BaseAppOpenLandingActivity.LOG
                logger.debug("wait timeout")
                // A finishing activity ends the job with nothing else done.
                if (!appOpenLandingActivity.isFinishing) {
                    // When paused, the job records ReadyToShowBenchAdsButViewPaused in the shared
                    // static showState and returns without looking for an ad.
                    if (appOpenLandingActivity.isPaused) {
                        logger.debug("Current activity is paused, cancel current show.")
                        BaseAppOpenLandingActivity.showState =
                            BaseAppOpenLandingActivity.ShowState.ReadyToShowBenchAdsButViewPaused
                        return
                    }
                    // Only one lookup is made. If no app-open ad is available, the activity ends
                    // its show flow and a not_ready event is sent under its ad unit name; if an ad
                    // is found, it is shown on the UI thread.
                    val benchAd: BenchAd? =
                        AdManager.getInstance().findAvailable(AdFormat.AppOpen)
                    if (benchAd != null) {
                        appOpenLandingActivity.runOnUiThread(
                            AdEventRunnable(
                                1,
                                appOpenLandingActivity,
                                benchAd
                            )
                        )
                    } else {
                        appOpenLandingActivity.finishShow()
                        AdsManager.getInstance()
                            .notifyAdEvent(AdFormat.AppOpen, appOpenLandingActivity.getAdUnitName(), "not_ready")
                    }
                }
            }
            // Opcodes 2 to 13, 15 and 17 to 22 call one static method on the cast target; casts
            // written with ? let a null target through.
            2 -> AdView.q(target as AdView?)
            3 -> S5_2.z(target as S5_2?)
            4 -> v8_2.C(target as v8_2?)
            5 -> d0_2.i(target as d0_2)
            6 -> l_2.b(target as l_2)
            7 -> y7_2.d(target as y7_2)
            8 -> MaxNativeAdView.c(target as MaxNativeAdView?)
            9 -> av.j(
                target as av
            )
            10 -> ed.H(target as ed)
            11 -> gl.h(target as gl)
            12 -> com.ironsource.lifecycle.b_2.a(
                target as com.ironsource.lifecycle.b_2?
            )
            13 -> `wu$b`.b(target as `wu$b`)
            14 -> {
                val eventProcessor = target as k_2
                // Starts the event processor's work as a coroutine on its scope.
                eventProcessor.d.launch(block = `k_2$a`(eventProcessor, null))
            }
            15 -> LoadModuleDecoratorTimeout.a(
                target as LoadOperationState
            )
            // Reports initialization success straight to the listener, on whichever thread runs
            // this job.
            16 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            17 -> VungleThreadPoolExecutor.b(
                target as VungleThreadPoolExecutor
            )
            18 -> MRAIDPresenter.c(
                target as MRAIDPresenter
            )
            19 -> NetworkRegistry.b(
                target as NetworkRegistryCallback
            )
            20 -> DefaultDrmSessionManager.d_2.a(target as DefaultDrmSessionManager.d_2?)
            21 -> io.bidmachine.media3.ui.i_2.j(target as io.bidmachine.media3.ui.i_2?)
            // Every opcode not matched by now, negatives included, falls to the else branch, which
            // casts target to Cancelable and cancels it; a null target throws there.
            22 -> FullScreenAd.q(target as FullScreenAd?)
            else -> (target as Cancelable).cancel()
        }
    }
}
