/*
 * Executes one deferred task chosen by caseId, with two values captured at posting time and cast
 * in run() to the types its branch needs. Branches 0 to 2 act inline on app objects, and the rest
 * forward the pair to external helpers or callbacks. Any caseId outside 0 to 18 goes to the final
 * branch. Mismatched types, or null where a non-null cast is used, throw when the task runs.
 */
package app.dispatch

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.SensorEventListener
import android.view.MotionEvent
import app.screens.CallbackAdapter
import com.applovin.impl.b0_2
import com.applovin.impl.f2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.t5_2
import com.google.firebase.perf.util.Timer
import com.inmobi.media.Q0_2
import com.inmobi.media.Q7_2
import com.inmobi.media.qa_2
import com.inmobi.media.rc_2
import com.inmobi.media.wa_2
import com.ironsource.gl
import com.ironsource.jl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sq
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import constants.IdConstants
import androidx.core.content.res.ResourcesCompat
import handlers.ResultHandler
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.PlayerMessage
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import recording.EntryRecorder
import recording.RecordEntry
import session.AdSession
import session.SizeInfo

// Runs one of several posted tasks, chosen by caseId, on the two captured values.
class UiTaskRunnable(@JvmField val caseId: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        val second = this.second
        val first = this.first
        when (caseId) {
            0 -> {
                val collector = first as UsageCollector
                val timer = second as Timer
                // A null result from collectSample is dropped rather than added to samples.
                collector.collectSample(timer)?.let { collector.samples.add(it) }
            }

            1 -> {
                val recorder = first as EntryRecorder
                val entry = second as RecordEntry
                // Only the primary and secondary fields of the entry are passed on; the entry
                // object itself is not handed to the recorder.
                recorder.record(entry.primary, entry.secondary)
            }

            2 -> {
                val session = first as AdSession
                val defaultId = IdConstants.DEFAULT_ID
                val player = session.handler.outer
                val sizeInfo = second as SizeInfo
                // The size is stored on the player before event 25 is sent, so anything handling
                // that event can already read the new sizeInfo from the player.
                player.sizeInfo = sizeInfo
                player.listeners.sendEvent(25, CallbackAdapter(sizeInfo, 3))
            }

            // Only a loaded typeface is handed on here; a font that failed to load goes to
            // onFontRetrievalFailed instead.
            3 -> (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
            4 -> Q0_2.a(first as Q0_2, second as rc_2)
            // first is passed without a cast, so this branch accepts any value for it, including
            // null.
            5 -> Q7_2.a(first, second as Q7_2)
            6 -> qa_2.a(first as ResultHandler, second as wa_2)
            7 -> com.applovin.impl.adview.a_2.a(first as com.applovin.impl.adview.a_2, second as MotionEvent)
            8 -> b0_2.a(first as b0_2, second as SensorEventListener)
            9 -> l2_2.D(first as f2_2, second as String)
            10 -> com.applovin.impl.r1_2.h(first as com.applovin.impl.r1_2, second as String)
            11 -> t5_2.i(first as t5_2, second as MaxErrorImpl)
            // The argument order is reversed here: the ad info comes from first and the gl
            // instance from second.
            12 -> com.ironsource.gl.p(first as LevelPlayAdInfo, second as gl)
            13 -> com.ironsource.jl.e(first as jl, second as LevelPlayAdInfo)
            14 -> com.ironsource.mu.c(first as TestSuiteActivity, second as LevelPlayBannerAdView)
            15 -> com.ironsource.sq.c(first as sq, second as IronSourceError)
            // The failure message is fixed in this branch, and second supplies only the other
            // String argument.
            16 -> (first as MolocoUnityShowCallback).onAdShowFailed(second as String, "Ad cannot be shown as it was not loaded")
            17 -> ExoPlayerImplInternal.c(first as ExoPlayerImplInternal, second as PlayerMessage)
            18 -> AudioRendererEventListener.EventDispatcher.j(
                first as AudioRendererEventListener.EventDispatcher,
                second as Exception
            )
            else -> SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)
        }
    }
}
