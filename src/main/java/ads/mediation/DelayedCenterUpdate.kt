/*
 * Runs one deferred task, chosen by kind, on a single target with no argument. Most kinds call one
 * method on the target. A few carry their own logic: resuming ad loading, queuing a notification
 * in the background, sending a hover-exit event, starting a time limit for work, flushing queued
 * events and recording a startup metric. Kinds 0 to 18 have branches, and any other value treats
 * the target as an AppStartTrace. Kind 0 ignores its target and works on the AdsManager singleton.
 */
package ads.mediation

import settings.ConfigValue
import prefs.AppPrefs
import app.util3.NotificationHelper
import app.util3.UserPresentMonitor
import app.service.AndroidUtils
import ads.DeferredTask
import events.PendingEventQueue
import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.velvotra.core.AdsAppStateController
import com.velvotra.core.AdsManager
import com.applovin.impl.e3_2
import com.applovin.impl.q5_2
import com.applovin.impl.s1_2
import com.applovin.impl.y3
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.inmobi.media.J0_2
import com.inmobi.media.Q0_2
import com.inmobi.media.Tc
import com.inmobi.media.a1_2
import com.inmobi.media.e0_2
import com.inmobi.media.w4_2
import com.welvelix.photoai.ui.view.ImageComparedView
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import j2.n_2
import k2.A_2

class DelayedCenterUpdate(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The target is the manager's network callback, an anonymous class; the manager
                // is the singleton that registered it.
                val manager = AdsManager.getInstance()
                // Nothing resumes in the background unless background loading is configured.
                // Inside this block, only resumeLoadAds also needs the manager initialized.
                // Example: background loading on, app in background, not initialized leads to
                // resumeLoad() alone.
                if (manager.config.backgroundLoading || AdsAppStateController.isAppInForeground()) {
                    if (manager.initialized) {
                        AdsManager.logger.debug("Resume ads loading")
                        AdsManager.resumeLoadAds(manager)
                    }
                    manager.appOpenAdLoader.resumeLoad()
                }
            }
            1 -> (target as ConfigValue).refresh()
            2 -> {
                val monitor = target as UserPresentMonitor
                if (AndroidUtils.isAppInForeground(false)) {
                    NotificationHelper.LOG.debug("isForeground, cancel sendUserPresenterNotificationAsync")
                } else {
                    // The flag is read but its value does not change what follows.
                    AppPrefs.getInstance().getBoolean("enable_daily_notification_test", true)
                    // The notification work is handed to the helper's executor as a DeferredTask
                    // built from the monitor's context, so it does not run on this thread.
                    NotificationHelper.executor.execute(DeferredTask(monitor.context, 3))
                }
            }
            3 -> J0_2.a(target as Q0_2)
            4 -> Tc.d(target as Context)
            5 -> a1_2.a(target as a1_2)
            6 -> e0_2.a(target as com.inmobi.media.c_2)
            7 -> w4_2.a(target as w4_2)
            8 -> (target as ImageComparedView).outerLayerView.setIsNeedShowTip(false)
            9 -> {
                // AndroidComposeView is internal to Compose and keeps its stored hover event
                // private: an ACTION_HOVER_EXIT (action code 10) goes through the view's public
                // motion-event dispatch instead.
                val view = target as View
                val now = SystemClock.uptimeMillis()
                val event = MotionEvent.obtain(now, now, 10, 0f, 0f, 0)
                // This check, made right after obtain, throws IllegalStateException before
                // dispatch if the masked action is anything but 10.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.dispatchGenericMotionEvent(event)
                event.recycle()
            }
            10 -> (target as e3_2).notifyDataSetChanged()
            11 -> q5_2.e(target as q5_2)
            12 -> s1_2.D(target as s1_2)
            13 -> (target as com.applovin.impl.a_2).b()
            14 -> y3.r(target as y3)
            15 -> {
                val handler = target as d2.d_2
                // g acts as a started flag: it moves from 0 to 1 before any work, so a second run
                // for the same handler only logs and starts nothing.
                if (handler.g == 0) {
                    handler.g = 1
                    androidx.work.l_2.d().a(d2.d_2.m, "onAllConstraintsMet for " + handler.c)
                    // When this call returns true, the time limit is set up; when it returns
                    // false, handler.d() is called and no timer starts.
                    if (handler.d.d.j(handler.l, null)) {
                        val timer = handler.d.c
                        val id: n_2 = handler.c
                        // All timer bookkeeping runs under timer.d. timer.a(id) is called before
                        // the new runnable and the handler are stored in b and c under the same
                        // id.
                        synchronized(timer.d) {
                            androidx.work.l_2.d().a(A_2.e, "Starting timer for " + id)
                            timer.a(id)
                            // This runnable is posted on the handler from timer.a.a with a 600000
                            // ms delay, that is, 10 minutes after the timer starts.
                            val timeLimitRunnable = A_2.b_2(timer, id)
                            timer.b.put(id, timeLimitRunnable)
                            timer.c.put(id, handler)
                            (timer.a.a as Handler).postDelayed(timeLimitRunnable, 600000L)
                        }
                    } else {
                        handler.d()
                    }
                } else {
                    androidx.work.l_2.d().a(d2.d_2.m, "Already started work for " + handler.c)
                }
            }
            16 -> PlayerControlView.a(target as PlayerControlView)
            17 -> FullScreenAd.h(target as FullScreenAd)
            18 -> sync(target as PendingEventQueue)
            else -> {
                val appStartTrace = target as AppStartTrace
                // The early return keeps the metric from being recorded twice: only a run that
                // finds o still null creates the Timer and adds the metric.
                val startTime = appStartTrace.o
                if (startTime != null) {
                    return
                }
                appStartTrace.o = Timer()
                val builder = metrics.ExperimentMetric.newBuilder()
                builder.setName("_experiment_preDrawFoQ")
                builder.setStartTime(appStartTrace.d().a)
                builder.setDurationMicros(appStartTrace.d().b(appStartTrace.o))
                val metric = builder.build()
                appStartTrace.d.addMetric(metric)
                appStartTrace.f(appStartTrace.d)
            }
        }
    }
}

/**
 * Dispatches every pending entry in list order and clears the list only after the loop, all while
 * holding the queue's monitor. It then sets ready to true even when nothing was pending. If
 * dispatch throws, the list is not cleared and ready is not set.
 */
private inline fun sync(state: PendingEventQueue): Unit {
    synchronized(state) {
        if (!state.pending.isEmpty()) {
            val entries = state.pending
            var i = 0
            val size = entries.size
            while (i < size) {
                val entry = entries[i++] as PendingEventQueue.PendingEvent
                state.dispatch(entry.key, entry.value)
            }
            state.pending.clear()
        }
        state.ready.set(true)
    }
}
