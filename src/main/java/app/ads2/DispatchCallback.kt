/*
 * Bundles callbacks for ad SDKs, media extraction, crash-report delivery and several screens of
 * the recovery app into one class built from a target object and a kind code. Each override casts
 * `target` to the type that method needs, then forwards to a static helper or acts on the target
 * directly. Only execute, get, invoke and onActivityResult branch on `kind`; the other methods
 * ignore it. No state is held beyond the two constructor fields, so a target of the wrong type for
 * the chosen method fails at the cast when the callback fires.
 */
package app.ads2

import ads.mediation.AdRetryHelper
import ads.mediation.AdLayout as NativeAdLayout
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.velvotra.core.AdsManager
import com.applovin.impl.g4_2
import com.applovin.impl.v4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.explorestack.protobuf.adcom.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import crashlog.CrashLogger
import crashreport.QueuedReport
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import photoselect.PhotoSelectAdapter
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import io.bidmachine.BidMachineAd
import io.bidmachine.BidToken
import io.bidmachine.Executable
import io.bidmachine.J_2
import io.bidmachine.NetworkRegistry
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.datasource.cache.CacheWriter
import io.bidmachine.media3.exoplayer.I_2
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader
import io.bidmachine.media3.exoplayer.w_2
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor
import io.bidmachine.media3.extractor.text.SubtitleParser
import io.bidmachine.protobuf.sdk.App
import io.bidmachine.utils.lazy.LazyValue
import mapping.Mapper
import nativeads.NativeAdShowListener
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.concurrent.CountDownLatch

// One object serving many callback interfaces; `kind` selects which callback it stands for.
class DispatchCallback(@JvmField val target: Any?, @JvmField val kind: Int)
    : AdRetryHelper.RetryCallback
    , Continuation<Any?, Boolean>
    , OnItemChildClickListener
    , ActivityResultCallback<ActivityResult>
    , MaxAdapter.OnCompletionListener
    , Mapper
    , AdsManager.AdRequest2
    , Executable<Any?>
    , LazyValue<Any?>
    , NetworkRegistry.c_2
    , ListenerSet.Event<Any?>
    , CacheWriter.ProgressListener
    , ExtractorsFactory
    , io.bidmachine.util.Executable {

    // Ignores kind: the incoming value is cast to v4_2 and passed with the target to a static
    // helper, whose result is returned unchanged.
    override fun apply(callback: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.F(target as com.applovin.impl.sdk.ad.b_2, callback as v4_2)
    }

    override fun onActivityResult(result: ActivityResult) {

        // Kind 3 belongs to the picture preview screen; every other kind assumes the target is a
        // BaseScanGroupByFolderActivity.
        when (kind) {
            3 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = target as PicturePreviewActivity
                    // Only a RESULT_OK return schedules the reload, and launchWhenCreated holds it
                    // until the activity is at least CREATED; a cancelled result does nothing.
                    activity.lifecycleScope.launchWhenCreated(PicturePreviewActivity.ReloadAfterResult(activity, null))
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // pendingJob is read when the result arrives, not when this callback was
                    // built, and an OK result with no pending job is ignored.
                    val callback = (target as BaseScanGroupByFolderActivity).pendingJob
                    callback?.invoke()
                }
            }
        }

    }

    override fun createExtractors(): Array<Extractor> {
        // Builds the extractor set by handing the target, as a subtitle parser factory, to a
        // static MatroskaExtractor helper.
        return MatroskaExtractor.a(target as SubtitleParser.Factory)
    }

    override fun onRetry() {
        (target as RewardedAdLoadListener).provider.doLoadAd(false)
    }

    // Clicks on any child view whose id differs from the one checked below produce no action.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (view.id == 2131362618) {
            val activity = target as PhotoEnhanceMainActivity
            // The click position indexes straight into the adapter's data list, so that list must
            // still match the rows on screen.
            val gridItem = activity.adapter?.data?.get(position) as PhotoSelectAdapter.PictureGridItem
            val file = gridItem.file
            val intent = Intent(activity, PhotoEnhanceActivity::class.java)
            intent.putExtra("key_file", file as Parcelable)
            intent.putExtra("key_source", "RecycleBin")
            // activityLauncher is nullable; when it is not set, the launch is skipped without an
            // error.
            activity.activityLauncher?.launch(intent)
        }

    }

    override fun execute(arg: Any?) {

        // Kinds 7, 9 and 11 are handled explicitly; any other kind goes to the rendering
        // controller helper, so an unexpected kind fails at that cast instead of being ignored.
        when (kind) {
            7 -> BidMachineAd.d.c(target as BidMachineAd.d, arg as io.bidmachine.e_2)
            9 -> {
                val builder = target as Context.Device.Builder
                // Kind 9 writes the received string into the MCC/MNC field of the device builder
                // held in target.
                builder.setMccmnc(arg as String)
            }
            11 -> {
                val builder = target as App.Builder
                builder.setFmwname(arg as String)
            }
            else -> io.bidmachine.rendering.internal.controller.b_2.p(
                target as io.bidmachine.rendering.internal.controller.b_2,
                arg as io.bidmachine.rendering.internal.controller.e_2
            )
        }

    }

    override fun get(): Any? {

        // Kind 8 derives the value from the bid token target; every other kind reads it through
        // the displays helper.
        return when (kind) {
            8 -> J_2.b_2.a(target as BidToken)
            else -> io.bidmachine.displays.c_2.a_2.b(target as io.bidmachine.displays.c_2.a_2)
        }

    }

    override fun invoke(arg: Any?) {

        // Kind 13 expects an I_2 target and any other kind a w_2; both pass the player listener to
        // a static w_2 method.
        when (kind) {
            13 -> w_2.r(target as I_2, arg as Player.Listener)
            else -> w_2.g(target as w_2, arg as Player.Listener)
        }

    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, s: String?) {
        com.applovin.impl.mediation.f_2.b(target as g4_2, status, s)
    }

    // Counts the latch down once per call, so a latch created with count 1 releases its waiters
    // after the first execution.
    override fun onExecuted() {
        (target as CountDownLatch).countDown()
    }

    // The native ad is shown only when the activity holds a banner ad whose a() returns true and
    // also has an ad container; if either is missing, no ad is shown.
    override fun onNativeAdLoaded() {

        val activity = target as RecoveryFileActivity
        val complianceHelper = activity.bannerAd
        if (complianceHelper != null && complianceHelper.a()) {
            val nativeAd = activity.adContainer
            if (nativeAd != null) {
                // bannerAd is read again here instead of reusing the checked local, so b() runs
                // only if the field is still non-null.
                activity.bannerAd?.b(
                    nativeAd,
                    NativeAdLayout(2131558915),
                    "N_ScanGroupByFolderPage",
                    NativeAdShowListener(activity)
                )
            }
        }

    }

    override fun onProgress(contentLength: Long, bytesDownloaded: Long, percentDownloaded: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, contentLength, bytesDownloaded, percentDownloaded)
    }

    // Returns true only when the task succeeded, whether or not the local report file could be
    // deleted afterwards.
    override fun then(task: Task<Any?>): Boolean {

        val enqueued: Boolean
        if (task.isSuccessful) {
            val result = task.result as QueuedReport
            val logger = CrashLogger.DEFAULT
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId())
            val reportFile = result.reportFile()
            // A failed delete is only logged as a warning, so the file can stay on disk even after
            // a successful enqueue.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.path)
            } else {
                logger.warn(null, "Crashlytics could not delete report file: " + reportFile.path)
            }
            enqueued = true
        } else {
            // On failure, the task's exception is logged and the report file is left untouched.
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            enqueued = false
        }
        return enqueued

    }

}
