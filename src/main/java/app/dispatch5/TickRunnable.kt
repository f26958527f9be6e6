/*
 * Runs one of many deferred callbacks chosen by an integer kind, casting the stored target and
 * payload to the types that branch expects and forwarding them. Most branches hand both straight
 * to a static helper. A few do the work inline: queuing a listener reference, swapping a video
 * surface, enqueuing onto a dispatcher reached by reflection, reporting an audio codec error, and,
 * for any unmatched kind, applying a new seek map to playback state. If kind and the actual types
 * of target or payload do not match, the failure is a ClassCastException when run, not when
 * constructed.
 */
package app.dispatch5

import app.rollouts.RolloutsStateListener
import app.rollouts.RolloutsStateSnapshot
import app.runnables.ListenerQueue
import app.refs.ListenerRef
import app.ads2.AppLovinMaxProvider
import app.ads2.InitWaitTimer
import ads.mediation.MediationInitTask
import app.video.VideoOutput
import app.player.PlayerMessage
import app.player.ExoPlaybackException
import app.audio.AudioCodecHolder
import app.common.Logger
import com.applovin.impl.l2_2
import com.applovin.impl.sdk.k_2
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdValue
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.C7_2
import com.inmobi.media.Mc
import com.inmobi.media.O0_2
import com.inmobi.media.Q0_2
import com.inmobi.media.h6_2
import com.inmobi.media.l6_2
import com.inmobi.media.md
import com.ironsource.fj
import com.ironsource.hj
import com.ironsource.hl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sl
import com.ironsource.yl
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.services.ads.operation.show.ShowOperationState
import app.parse.ValueParser
import app.extractor.SeekMap
import app.source.PlaybackState
import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.exoplayer.audio.AudioSink
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.MediaPeriod
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import android.graphics.SurfaceTexture
import android.view.Surface
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * Holds the branch selector and its two arguments; nothing is checked until run() executes, so
 * callers must pair each kind with matching types.
 */
class TickRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        // Kinds 0 to 24 have explicit branches; every other value, including negatives, falls to
        // the seek-map branch at the end.
        when (kind) {
            0 -> (target as RolloutsStateListener).onStateChanged(payload as RolloutsStateSnapshot)
            1 -> {
                val queue = target as ListenerQueue
                val ref = payload as ListenerRef
                // Queue the reference until the set is resolved, then add its value directly.
                synchronized(queue) {
                    if (queue.resolved == null) {
                        queue.pending.add(ref)
                    } else {
                        queue.resolved.add(ref.get())
                    }
                }
            }
            2 -> {
                val wait = target as InitWaitTimer
                AppLovinMaxProvider.onSdkInitialized(wait.provider, payload as MediationInitTask)
            }
            3 -> {
                val output = target as VideoOutput
                // The old texture and surface are captured before being overwritten so they can be
                // released once listeners have the new surface.
                val oldTexture = output.surfaceTexture
                val oldSurface = output.surface

                val newTexture = payload as SurfaceTexture
                val newSurface = Surface(newTexture)
                output.surfaceTexture = newTexture
                output.surface = newSurface

                // Listeners are told about the new surface before the old pair is released, so
                // none is left pointing at a released surface during the switch.
                val iterator = output.listeners.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as VideoOutput.SurfaceListener).onVideoSurfaceCreated(newSurface)
                }

                // Both may be null on the first swap, hence the safe calls.
                oldTexture?.release()
                oldSurface?.release()
            }
            4 -> InMobiBanner.a(target as InMobiBanner, payload as () -> Unit)
            5 -> C7_2.a(target as C7_2, payload as md)
            6 -> Mc.a(target as Mc, payload as String)
            7 -> O0_2.a(target as Q0_2, payload as WeakReference<*>)
            8 -> l6_2.a(target as LinkedHashMap<*, *>, payload as h6_2)
            9 -> deliverMessage()
            10 -> {
                // lifecycle's DispatchQueue is internal and its queue private: reached by reflection.
                val dispatcher = target!!
                @Suppress("UNCHECKED_CAST")
                val queue = dispatcher.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(dispatcher) as java.util.Queue<Runnable>
                // offer returns false when the queue is full. That is raised as an exception
                // rather than dropping the runnable, and drainQueue() runs only after a successful enqueue.
                if (!queue.offer(payload as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                // getMethod only finds public methods, so this relies on drainQueue being public
                // on the dispatcher's class.
                dispatcher.javaClass.getMethod("drainQueue").invoke(dispatcher)
            }
            11 -> {
                val holder = target as AudioCodecHolder
                // The listener is reached through the holder's callback and its enclosing owner;
                // none of these references are null-checked.
                val owner = holder.callback.outer
                owner.audioListener.onAudioCodecError(payload as Exception)
            }
            12 -> l2_2.k(target as AppLovinPostbackListener, payload as String)
            13 -> k_2.m(target as k_2, payload as AppLovinSdk.SdkInitializationListener)
            14 -> fj.f(target as fj, payload as IronSourceError)
            15 -> hj.b(target as hj, payload as IronSourceError)
            16 -> sl.j(target as sl, payload as LevelPlayAdInfo)
            17 -> yl.e(target as LevelPlayInitListener, payload as hl)
            18 -> ShowOperationState.b(target as ShowOperationState, payload as String)
            19 -> a_2.c_2.a(target as a_2.c_2, payload as AdValue)
            20 -> SimpleBasePlayer.j(target as SimpleBasePlayer, payload as ValueParser)
            21 -> DefaultAudioSink.b(target as AudioSink.Listener, payload as AudioSink.AudioTrackConfig)
            22 -> DrmSessionEventListener.EventDispatcher.a(target as DrmSessionEventListener.EventDispatcher, payload as DrmSessionEventListener)
            23 -> PreloadMediaSource.c_2.a(target as PreloadMediaSource.c_2, payload as MediaPeriod)
            24 -> VideoRendererEventListener.EventDispatcher.c(target as VideoRendererEventListener.EventDispatcher, payload as String)
            else -> {
                val state = target as PlaybackState
                val timeline = payload as SeekMap
                // With icy headers present, the stored map becomes an unknown-duration map built
                // from the sentinel -9223372036854775807, while the duration and seekability
                // reported below still come from the incoming map.
                state.seekMap = if (state.icyHeaders != null) {
                    SeekMap.UnknownDurationSeekMap(-9223372036854775807L)
                } else {
                    timeline
                }
                state.durationUs = timeline.durationUs
                // Unknown duration holds only for non-live content whose duration equals the
                // sentinel; e.g. isLive false and durationUs -9223372036854775807 give true and
                // playback type 7, while a live stream or any real duration gives 1.
                state.unknownDuration = !state.isLive && timeline.durationUs == -9223372036854775807L
                val playbackType = if (state.unknownDuration) {
                    7
                } else {
                    1
                }
                state.playbackType = playbackType
                state.listener.onSourceInfoChanged(
                    state.durationUs,
                    timeline.isSeekable,
                    state.unknownDuration,
                )
                // Preparation completes only for the first seek map; later maps update state and
                // notify the listener without finishing again.
                if (!state.prepared) {
                    state.finishPrepare()
                }
            }
        }
    }

    private fun deliverMessage() {
        val message = payload as PlayerMessage

        try {
            // The empty synchronized block waits until no other thread holds the message's monitor
            // before delivery begins.
            synchronized(message) {}
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                // Marking happens in finally so the message counts as processed even when the
                // handler throws.
                message.markProcessed(true)
            }
        } catch (error: ExoPlaybackException) {
            Logger.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error)
            throw RuntimeException(error)
        }
    }
}
