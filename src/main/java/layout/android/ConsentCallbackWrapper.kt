/*
 * Runs one deferred action on taskTarget, chosen by taskType; taskTarget must have the type its
 * case expects, or the cast throws ClassCastException. The cases invoke a plain function, log
 * consent status analytics, start background work, post a callback through a dispatcher, or call
 * into ad and media library objects. Any taskType above 17 runs the FullScreenAd case.
 */
package layout.android

import android.content.Context
import android.os.SystemClock
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.v1_2
import com.inmobi.media.K1_2
import com.inmobi.media.P4_2
import com.inmobi.media.Q3_2
import com.inmobi.media.Q5_2
import com.ironsource.qq
import com.ironsource.sl
import com.ironsource.w5_2
import com.welvelix.common.ui.activity.ThemedBaseActivity
import com.unity3d.services.banners.BannerView
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import ads.AdPolicy
import ads.ConsentFormHelper
import app.consent.dispatch.ConsentHelper
import app.service.CallbackAdapter
import analytics.AnalyticsTracker
import delayed.DelayedCallback
import runner.WorkerHost
import task.DispatchingTask

class ConsentCallbackWrapper(
    val taskTarget: Any,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> (taskTarget as () -> Unit).invoke()
            // Logs consent info taken from the helper's view, which must be a ThemedBaseActivity.
            // It then stamps ConsentHelper.lastReportTime with elapsedRealtime, a clock that
            // wall-clock changes do not affect.
            1 -> {
                val target = taskTarget as ConsentFormHelper
                AnalyticsTracker.getInstance().trackEvent(
                    "ump_disabled_status",
                    AdPolicy.collectConsentInfo(target.view as ThemedBaseActivity<*>)
                )
                ConsentHelper.lastReportTime = SystemClock.elapsedRealtime()
            }

            // Each run builds a new executor with no core threads, at most one thread and an
            // unbounded queue. It hands that executor a DelayedCallback in mode 3 for the context.
            2 -> ThreadPoolExecutor(
                0,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue()
            ).execute(
                DelayedCallback(
                    taskTarget as Context,
                    3
                )
            )
            3 -> (taskTarget as WorkerHost).worker.start()
            4 -> {
                // Does not run the task here; instead it posts a CallbackAdapter in mode 2,
                // wrapping the task, onto the task's own dispatcher.
                val task = taskTarget as DispatchingTask
                task.dispatcher.post(CallbackAdapter(task, 2))
            }

            5 -> K1_2.f(taskTarget as K1_2)
            6 -> P4_2.a(taskTarget as Q3_2)
            7 -> Q5_2.c(taskTarget as Q5_2)
            8 -> com.inmobi.media.b_2.b(taskTarget as com.inmobi.media.b_2)
            9 -> MaxAdViewImpl.n(taskTarget as MaxAdViewImpl)
            10 -> com.applovin.impl.sdk.b_2.a(taskTarget as com.applovin.impl.sdk.b_2)
            11 -> v1_2.K(taskTarget as v1_2)
            12 -> qq.i(taskTarget as qq)
            13 -> sl.h(taskTarget as sl)
            14 -> w5_2.I(taskTarget as w5_2)
            15 -> BannerView.a(taskTarget as BannerView)
            16 -> HlsSampleStreamWrapper.a(taskTarget as HlsSampleStreamWrapper)
            17 -> (taskTarget as PlayerView).invalidate()
            else -> FullScreenAd.g(taskTarget as FullScreenAd)
        }
    }

}
