/*
 * Gathers many single-method callback interfaces into one object: each override casts target, and
 * usually the incoming value, to the types its call site needs and forwards them to a helper or to
 * a member of the target. Only execute(value), get and invoke read kind to pick among call sites;
 * all other overrides ignore it. A target or value of the wrong type, or a null value cast to a
 * non-null type, fails at call time.
 */
package ads

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult

import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.d1_2
import com.inmobi.media.e1_2

import file.recovery.feature.main.activity.MainActivity

import io.bidmachine.AdsType
import io.bidmachine.BidMachine
import io.bidmachine.Executable
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt
import io.bidmachine.iab.mraid.MraidWebView
import io.bidmachine.iab.utils.IabClickCallback
import io.bidmachine.iab.utils.VisibilityTracker
import io.bidmachine.l0_2
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.extractor.text.CuesWithTiming
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.util.SafeExecutable
import io.bidmachine.utils.lazy.LazyValue

import sync.SyncGuard
import app.handlers.AudioPreviewDialogFragment
import listeners.BundleListener
import playback.AdListenerHolder
import playback.MediaPeriodInfo
import playback.PlaybackStateListener
import relay.BundleRelay
import remoteconfig.RemoteConfigStore
import app.media.SubtitleDecoder
import tasks.TaskDispatcher
import work.WorkRunner


// Shared callback object; [kind] selects the handler for methods that serve several call sites.
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : TaskDispatcher.Listener,
        NativeAppOpenTopBar.TopBarCallback,
        BundleListener,
        androidx.fragment.app.FragmentResultListener,
        WorkRunner.Callback,
        OnSuccessListener<Any?>,
        androidx.activity.result.ActivityResultCallback<Any?>,
        SyncGuard.CriticalSection,
        h3_2.a_2,
        LazyValue<Any?>,
        Executable<Any?>,
        SafeExecutable<Any?>,
        VisibilityTracker.Callback,
        ListenerSet.Event<Any?>,
        Consumer<Any?> {

    /**
     * Both target and value are unboxed as Long, and the result of j3_2.c is returned unchanged.
     */
    override fun a(value: Any?): Any? {
        return j3_2.c(target as Long, value as Long)
    }

    override fun accept(value: Any?)
    {
        val cuesWithTiming = value as CuesWithTiming
        val output = target as SubtitleDecoder.Output
        output.onCues(cuesWithTiming)
    }

    /**
     * Delegates to b, which can also be called directly with an untyped value.
     */
    override fun onActivityResult(value: Any?) = b(value)

    /**
     * RESULT_OK hides both the banner and the hint; any other result code shows the banner but
     * leaves the hint as it was. Each binding!! throws if the fragment's binding is null when the
     * result arrives.
     */
    fun b(value: Any?) {
        val activityResult = value as ActivityResult
        val fragment = target as AudioPreviewDialogFragment
        if (activityResult.resultCode == Activity.RESULT_OK) {
            fragment.binding!!.bannerView.visibility = View.GONE
            fragment.binding!!.hintView.visibility = View.GONE
        } else {
            fragment.binding!!.bannerView.visibility = View.VISIBLE
        }
    }

    /**
     * Arguments reach c in swapped order, and c never reads requestKey.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) = c(bundle, requestKey)

    fun c(bundle: Bundle, requestKey: String?)
    {
        // Only the exact value RESULT_EXIT finishes the activity; a missing key yields null and
        // nothing happens.
        if (bundle.getString("RESULT_KEY") == "RESULT_EXIT")
        {
            (target as MainActivity).finish()
        }
    }
    override fun execute(value: Any?) {
        // Kind 12 sets the device builder's battery-saver flag, 13 calls l0_2.a, and any other
        // kind passes this adapter with the value to b_2.a.
        when (kind) {
            12 -> (target as Device.Builder).setBatterysaver(value as Boolean)
            13 -> l0_2.a(target as ContextualData.Builder, value as AdsType)
            else -> io.bidmachine.util.b_2.a(this, value)
        }
    }

    /**
     * Kind is not checked here; this adapter and the value go to b_2.b, whose Boolean is returned.
     */
    override fun executeSafely(value: Any?): Boolean {
        return io.bidmachine.util.b_2.b(this, value)
    }

    override fun get(): Any? {
        return when (kind) {
            10 -> io.bidmachine.e_2.g(target as io.bidmachine.e_2)
            11 -> BidMachine.g(target as String)
            else -> AdaptiveRenderingParamsKt.b(target as Rendering.Phase.Event.Task.TaskName)
        }
    }

    override fun invoke(value: Any?) {
        // The value is the listener being notified. For kind 8 the playing state is derived from
        // the MediaPeriodInfo in target and reported through onIsPlayingChanged.
        when (kind) {
            8 -> {
                val listener = value as PlaybackStateListener.Listener
                val info = target as MediaPeriodInfo
                listener.onIsPlayingChanged(AdListenerHolder.isPlaying(info))
            }
            16 -> SimpleBasePlayer.g(target as SimpleBasePlayer.State, value as Player.Listener)
            17 -> io.bidmachine.media3.exoplayer.w_2.p(target as MediaMetadata, value as Player.Listener)
            else -> io.bidmachine.media3.exoplayer.w_2.d_2.c(target as CueGroup, value as Player.Listener)
        }
    }

    override fun onExecute(value: Any?) {
        io.bidmachine.ads.networks.mraid.d_2.d(target as IabClickCallback, value as Boolean)
    }

    override fun onSuccess(value: Any?) {
        e1_2.a(target as d1_2, value)
    }

    override fun onThrows(e: Throwable?) {
        io.bidmachine.util.b_2.c(this, e)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        MraidWebView.a(target as MraidWebView, visible)
    }
    override fun a(bundle: Bundle) {
        (target as BundleRelay).listener.a(bundle)
    }

    /**
     * Runs the store's delegate on the calling thread and always returns null.
     */
    override fun execute(): Any? {
        val remoteConfigStore = target as RemoteConfigStore
        remoteConfigStore.delegate.run()
        return null
    }
}
