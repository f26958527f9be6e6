/*
 * Unpacks a deferred call from an integer selector and two untyped objects, then runs it when the
 * Runnable fires. The run method checks the selector, casts target and argument to the types that
 * branch expects, and mostly hands them to one static helper. A pair with the wrong types fails
 * with ClassCastException only at run time. Four branches carry their own logic: rethrowing with
 * error reporting, applying batched playback updates, removing a lifecycle listener, and finishing
 * mediation initialization. Any selector outside 0 to 21 falls through to the final branch, which
 * completes a task with the messaging result.
 */
package ads.admob

import player.AdListenerHolder
import player.ConcatenatedTimeline
import player.PlaybackInfoUpdate.PlaybackInfoUpdateData
import app.executor.ScheduledTaskFuture.ExceptionReporter
import util.Checks

/**
 * The constructor takes any type, target and argument; nothing checks that they belong together
 * before run casts them.
 */
class ActionRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Runnable {
    override fun run() {
        when (type) {
            3 -> {
                com.inmobi.media.I0_2.a(
                    target as com.inmobi.media.P7_2,
                    argument as com.inmobi.media.Q0_2
                )
            }

            7 -> {
                com.inmobi.media.v8_2.B(
                    target as com.inmobi.media.v8_2,
                    argument as com.inmobi.ads.AdMetaInfo
                )
            }

            9 -> {
                com.applovin.impl.b8_2.d(
                    target as android.webkit.WebView,
                    argument as String
                )
            }

            1 -> {
                val adView = target as io.bidmachine.rendering.ad.view.AdView
                val params = argument as io.bidmachine.rendering.model.PrivacySheetParams
                io.bidmachine.rendering.ad.view.AdView.b(adView, params)
            }

            // The wrapped runnable's Exception is passed to the reporter and then rethrown, so the
            // caller still sees the failure; an Error skips the reporter.
            2 -> {
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (argument as ExceptionReporter<*>).setException(e)
                    throw e
                }
            }

            4 -> {
                com.inmobi.media.N3_2.b(
                    target as android.view.WindowInsets,
                    argument as android.content.Context
                )
            }

            5 -> {
                com.inmobi.media.X5_2.b(
                    target as com.inmobi.media.X5_2,
                    argument as String
                )
            }

            6 -> {
                com.inmobi.media.s_2.d(
                    target as com.inmobi.media.f5_2,
                    argument as com.inmobi.media.Ka_2
                )
            }

            8 -> {
                val holder = target as AdListenerHolder
                val update = argument as PlaybackInfoUpdateData
                // Each update carries how many queued updates it settles, and they are applied
                // only once the count reaches zero; for example 3 pending minus a count of 2
                // leaves 1, so this call only records position and state.
                holder.pendingUpdates -= update.count
                val pendingCount = holder.pendingUpdates
                // Position and state are stored even while updates are still pending, so the
                // latest values survive until the batch is applied.
                if (update.hasPosition) {
                    holder.pendingPosition = update.position
                    holder.positionPending = true
                }
                if (update.hasState) {
                    holder.playbackState = update.state
                }
                if (pendingCount == 0) {
                    val newTimeline = update.periodInfo.timeline
                    // When the timeline goes from non-empty to empty, the pending window index and
                    // position are reset to -1 and 0.
                    if (!holder.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        holder.pendingWindowIndex = -1
                        holder.pendingPositionMs = 0
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline must be a ConcatenatedTimeline whose fixed timelines
                        // line up one for one with holder.periods, and each period gets the
                        // timeline at its own index; a count mismatch fails the check.
                        val newFixedTimelines = (newTimeline as ConcatenatedTimeline).fixedTimelines
                        val fixedTimelines = listOf(*newFixedTimelines)
                        Checks.check(fixedTimelines.size == holder.periods.size)
                        for (i in fixedTimelines.indices) {
                            holder.periods[i].timeline = fixedTimelines[i]
                        }
                    }
                    val playbackPositionPending = holder.positionPending
                    var positionDiscontinuity = true
                    // -9223372036854775807L marks an unset position
                    var contentPositionUs: Long = -9223372036854775807L
                    if (playbackPositionPending) {
                        // An update for the same period whose start equals the current content
                        // position is not treated as a position jump.
                        if (update.periodInfo.periodId == holder.playbackInfo.periodId
                            && update.periodInfo.startPositionUs == holder.playbackInfo.contentPositionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a content period in a non-empty timeline, the period's window
                            // offset is added to the start, for example 2,000,000 µs plus 500,000
                            // µs gives 2,500,000 µs; ad periods and empty timelines keep the raw
                            // start.
                            contentPositionUs = if (!newTimeline.isEmpty() && !update.periodInfo.periodId.isAd) {
                                val periodInfo = update.periodInfo
                                val startPositionUs = periodInfo.startPositionUs
                                val period = holder.window
                                newTimeline.getPeriodByUid(periodInfo.periodId.periodUid, period)
                                startPositionUs + period.positionInWindowUs
                            } else {
                                update.periodInfo.startPositionUs
                            }
                        }
                    } else {
                        // With no position pending, the content position stays unset and no
                        // discontinuity is reported.
                        contentPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before the update is applied, so the next batch must set
                    // a position again before it counts.
                    holder.positionPending = false
                    // Applies the period info with the stored playback state, the pending position
                    // and the content position worked out above.
                    holder.applyUpdate(
                        update.periodInfo,
                        1,
                        holder.playbackState, false, positionDiscontinuity,
                        holder.pendingPosition, contentPositionUs,
                        -1, false
                    )
                }
            }

            10 -> {
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2.e(
                    target as com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b_2,
                    argument as com.applovin.mediation.MaxAd
                )
            }

            11 -> {
                com.ironsource.av.k(
                    target as com.ironsource.av,
                    argument as Array<com.ironsource.kp>
                )
            }

            12 -> {
                com.ironsource.d7_2.c(
                    target as com.unity3d.ironsourceads.banner.BannerAdView,
                    argument as com.ironsource.d7_2
                )
            }

            13 -> {
                com.ironsource.sdk.controller.v_2.r_2.a(
                    target as com.ironsource.sdk.controller.v_2.r_2,
                    argument as String
                )
            }

            14 -> {
                com.ironsource.uq.c(
                    target as com.unity3d.ironsourceads.rewarded.RewardedAd,
                    argument as com.ironsource.uq
                )
            }

            15 -> {
                val listener = target as com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
                val molocoAd = argument as com.moloco.sdk.publisher.MolocoAd
                listener.onAdClicked(molocoAd.adUnitId)
            }

            16 -> {
                val url = target as String
                val callback = argument as callbacks.ResultCallback<*, *>
                com.vungle.ads.internal.util.ImageLoader.a(url, callback)
            }

            17 -> {
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.c_2.a(
                    target as io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.c_2,
                    argument as com.google.android.gms.ads.AdValue
                )
            }

            18 -> {
                io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource.c(
                    target as io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource,
                    argument as io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource.c_2
                )
            }

            19 -> {
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f(
                    target as io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher,
                    argument as Exception
                )
            }

            20 -> {
                io.bidmachine.rendering.internal.adform.video.a_2.F(
                    target as io.bidmachine.rendering.internal.adform.video.a_2,
                    argument as String
                )
            }

            21 -> {
                val activity = target as com.welvelix.common.activity.ThinkActivity
                val listener =
                    argument as com.welvelix.common.activity.ThinkActivity.LifecycleListener
                // Removal happens only when the activity is not dispatching, which keeps the
                // listener collection unchanged during iteration; a request made during dispatch
                // is dropped.
                if (!activity.isDispatching) {
                    activity.listeners.remove(listener)
                }
            }

            0 -> {
                val checkTimer = target as InitCheckTimer
                val task = argument as ads.mediation.MediationInitTask
                val config = checkTimer.provider
                // The provider is marked initialized, and muting is applied, before the task is
                // told, so the task's callback already sees that state.
                config.initialized = true
                if (config.muted) {
                    com.google.android.gms.ads.MobileAds.setAppMuted(true)
                }
                task.onInitialized()
            }

            else -> {
                // Reached for any selector not listed above. The messaging result is delivered
                // through the task source, and a failure becomes the task's exception instead of
                // being thrown.
                val taskSource = argument as com.google.android.gms.tasks.TaskCompletionSource<Any>
                val holder =
                    com.google.firebase.messaging.FirebaseMessaging.o
                val messaging = target as com.google.firebase.messaging.FirebaseMessaging
                try {
                    taskSource.setResult(messaging.a())
                } catch (e: Exception) {
                    taskSource.setException(e)
                }
            }
        }
    }
}
