/*
 * Runs one of several calls chosen by the integer `action`, passing `first` and `second` after
 * casting them to the types that branch expects. Most branches only forward both values to a
 * static method. A few do the work inline: completing a `ConstraintTrackingWorker`'s future under
 * its lock, completing a `TaskCompletionSource` from a supplier, and lazily opening shared
 * preferences on a `DeviceCache`. The caller must pair each `action` with values of matching
 * types, or `run` throws `ClassCastException`.
 */
package app.runnables

import android.content.Context
import android.graphics.Bitmap
import android.util.Pair
import android.widget.ImageView

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.ads.ActivityAdHelper

import com.applovin.impl.l2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Mc
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.gl
import com.ironsource.sl
import com.ironsource.ul
import com.unity3d.mediation.LevelPlayAdError

import events.Event
import events.EventHandler
import com.google.common.util.concurrent.ListenableFuture as PendingFuture

import io.bidmachine.media3.exoplayer.DecoderCounters
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.PrivacySheetParams

import perf.DeviceCache
import status.AdStatus
import tasks.ResultSupplier

// Shared Runnable; `action` selects which call is made with `first` and `second`.
class DispatchRunnable(
    val action: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
  /**
   * Branches 0, 14, 15, 16 and the else case use non-null casts on `first`, so a null there throws
   * `NullPointerException` before any work is done.
   */
  public override fun run() {
    when(action) {
      // Only the entry's key is used, as the handler; its value is ignored, and the event in
      // `second` may be null.
      0 -> {
          ((first as Map.Entry<*, *>).key as EventHandler).handle(second as Event?)
        }
      1 -> {
          // Branches 1 to 13 cast both values to nullable types, so nulls are handed to the callee
          // unchanged.
          AdView.s(first as AdView?, second as io.bidmachine.rendering.model.Error?)
        }
      2 -> {
          Mc.a(first as Mc?, second as AdMetaInfo?)
        }
      3 -> {
          InMobiSdk.c(first as SdkInitializationListener?, second as String?)
        }
      4 -> {
          l2_2.f(first as AppLovinAdVideoPlaybackListener?, second as AppLovinAd?)
        }
      5 -> {
          ImageViewUtils.b(first as ImageView?, second as Bitmap?)
        }
      6 -> {
          gl.q(first as LevelPlayAdError?, second as gl?)
        }
      7 -> {
          sl.e(first as sl?, second as ul?)
        }
      8 -> {
          io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2.a(
              first as io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.b_2?,
              second as RewardedAd?)
        }
      9 -> {
          MediaSourceList.a_2.c(first as MediaSourceList.a_2?, second as Pair<*, *>?)
        }
      10 -> {
          HlsSampleStreamWrapper.c(first as HlsSampleStreamWrapper?, second as io.bidmachine.media3.exoplayer.hls.d_2?)
        }
      11 -> {
          VideoRendererEventListener.EventDispatcher.i(first as VideoRendererEventListener.EventDispatcher?,
              second as DecoderCounters?)
        }
      12 -> {
          PlayerView.a(first as PlayerView?, second as Bitmap?)
        }
      13 -> {
          FullScreenAd.l(first as FullScreenAd?, second as PrivacySheetParams?)
        }
      14 -> {
          // The worker must be non-null, while the pending future in `second` may be null.
          val worker: ConstraintTrackingWorker = first as ConstraintTrackingWorker
          val future = second as PendingFuture<ListenableWorker.Result>?
          // lock, areConstraintsUnmet and future are private in ConstraintTrackingWorker: read by reflection.
          fun field(name: String): Any? = ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(worker)
          // `getDeclaredField` throws `NoSuchFieldException` if the worker class at runtime has no
          // field with that name.
          @Suppress("UNCHECKED_CAST")
          val workerFuture = field("future") as SettableFuture<ListenableWorker.Result>
          // Holding the worker's own lock makes the flag check and the completion of its future
          // one step for any other code that takes the same lock.
          synchronized(field("lock")!!) {
            // When areConstraintsUnmet is set, the future is given a fixed result in place of the pending
            // one.
            if (field("areConstraintsUnmet") as Boolean) {
              workerFuture.set(ListenableWorker.Result.retry())
            } else {
              // `setFuture` makes the worker's future finish with whatever `future` finishes with,
              // including failure or cancellation.
              workerFuture.setFuture(future)
            }
          }
        }
      15 -> {
          @Suppress("UNCHECKED_CAST")
          val source = second as TaskCompletionSource<Any?>
          val supplier = first as ResultSupplier
          // Any `Exception` from `get()` fails the task instead of escaping `run`; `setResult`
          // itself throws if the task was already completed.
          try {
            source.setResult(supplier.get())
          } catch (e: Exception) {
            source.setException(e)
          }
        }
      16 -> {
          val cache = first as DeviceCache
          val context = second as Context?
          if (cache.sharedPreferences == null && context != null) {
            cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
          }
        }
      else -> ((first as ActivityAdHelper).delegate as AdStatus).message = second as String?
    }
  }
}
