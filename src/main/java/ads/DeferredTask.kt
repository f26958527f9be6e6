/*
 * Runs one of several deferred actions chosen by kind, each working on the object held in target.
 * Kind 3 decides whether a daily notification is due. It compares the elapsed time with a remotely
 * configured interval. It then either posts a scan reminder, when the last scan is at least two
 * whole days old, or posts one of seven rotating messages picked by a stored index, which it then
 * advances. Every other kind casts target to one type and passes it to a single static helper, and
 * any kind without its own branch reaches the FullScreenAd call.
 */
package ads

import android.content.Context
import android.text.SpannableString
import android.webkit.WebView

import com.velvotra.director.AdsDebugActivity
import com.applovin.impl.c2_2
import com.applovin.impl.s3_2
import com.applovin.impl.v1_2
import com.applovin.impl.y3
import com.applovin.impl.z0_2
import com.google.android.exoplayer2.ui.b_2
import com.inmobi.media.E1_2
import com.inmobi.media.Mc
import com.inmobi.media.n2_2
import com.ironsource.qq
import com.ironsource.sl
import com.ironsource.w5_2

import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView

import actions.ContextRunnable
import app.remoteconfig.EventFilterConfig
import dispatch.DispatchRunnable
import logging.AppContext
import messaging.MessageRunnable
import notification.ContentRunnable
import app.util3.FullscreenRunnable
import app.util3.NotificationHelper
import app.util3.NotificationRunnable
import notification.SummaryRunnable
import app.util3.TaskRunnable
import prefs.AppPrefs
import recovery.scan.FileScanner

import java.util.Random

/**
 * Both fields are fixed at construction, so an instance performs the same action each time run is
 * called.
 */
class DeferredTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as AdsDebugActivity
                activity.refreshInfoText()
            }
            1 -> {
                // Calls e(false) on the target; nothing else is read from it.
                val PlayerControlViewAnonymousInnerClassHelper = target as b_2
                PlayerControlViewAnonymousInnerClassHelper.e(false)
            }
            2 -> {
                val adView = target as AdView
                AdView.i(adView)
            }
            3 -> {
                val context = target as Context
                // A missing record defaults to 0, so the very first run passes the interval check
                // below.
                val lastShowTime = AppPrefs.mSp.getLong("last_daily_notification_show_time", 0)
                // Test mode reads a separate config key; either key goes through config.getKey
                // before the lookup.
                val key = if (AppPrefs.isTestMode()) "test_app_ShowNotificationInterval" else "app_ShowNotificationInterval"
                val config = EventFilterConfig.getInstance()
                // The interval is in minutes, with a default of 1000 when no value is configured.
                val intervalMinutes = config.getLong(config.getKey(key), 1000)
                // Minutes become milliseconds: the default 1000 gives 60,000,000 ms, about 16.7
                // hours, and 1440 gives 86,400,000 ms, one day.
                val intervalMs = intervalMinutes * 60 * 1000
                // If too little time has passed, run ends without posting anything and without
                // touching the rotation index.
                if (System.currentTimeMillis() - lastShowTime >= intervalMs) {
                    val lastScanTime = AppPrefs.mSp.getLong("last_scan_time", 0)
                    // Integer division rounds down to whole days: 47 hours since the last scan
                    // gives 1, and 50 hours gives 2. With no recorded scan, the default 0 makes
                    // this the day count since the epoch, so the reminder branch is taken.
                    val daysSinceScan = (System.currentTimeMillis() - lastScanTime) / (24 * 60 * 60 * 1000)
                    // Two or more days posts the scan reminder instead of a rotation message, and
                    // the index is not advanced, so the rotation later resumes at the same step.
                    if (daysSinceScan >= 2) {
                        // The day count is passed as the quantity so the plural text matches it.
                        val content = NotificationHelper.getQuantityText(2131820545, context, daysSinceScan.toInt())
                        AppContext.runAsync(ContextRunnable(2, context, content))
                    } else {
                        NotificationHelper.LOG.debug("sendDailyNotificationAsync")
                        // Get the notification index
                        var notificationIndex = AppPrefs.mSp.getInt("daily_notification_index", 0)
                        // Switch to select notification message based on the index
                        when (notificationIndex % 7) {
                            1 -> {
                                val c = FileScanner.photoCount()
                                NotificationHelper.LOG.debug("photoCount = $c")
                                var summaryText: SpannableString? = null
                                // With zero photos found the summary stays null, and the
                                // notification is still posted without it.
                                if (c > 0) {
                                    summaryText = NotificationHelper.getQuantityText(
                                        2131820554,
                                        context,
                                        c.toInt()
                                    )
                                }
                                AppContext.runAsync(
                                    FullscreenRunnable(
                                        context,
                                        context.getString(2131952675),
                                        summaryText,
                                        0
                                    )
                                )
                            }
                            2 -> {
                                val c = FileScanner.videoCount()
                                NotificationHelper.LOG.debug("videoCount = $c")
                                var summaryText: SpannableString? = null
                                // Same rule as the photo step: no videos means a null summary.
                                if (c > 0) {
                                    summaryText = NotificationHelper.getQuantityText(
                                        2131820555,
                                        context,
                                        c.toInt()
                                    )
                                }
                                AppContext.runAsync(
                                    ContentRunnable(
                                        context,
                                        context.getString(2131952677),
                                        summaryText,
                                        0
                                    )
                                )
                            }
                            3 -> {
                                val c = FileScanner.documentCount()
                                NotificationHelper.LOG.debug("documentCount = $c")
                                var summaryText: SpannableString? = null
                                // As above, zero documents leaves the summary null.
                                if (c > 0) {
                                    summaryText = NotificationHelper.getQuantityText(
                                        2131820553,
                                        context,
                                        c.toInt()
                                    )
                                }
                                AppContext.runAsync(
                                    MessageRunnable(
                                        context,
                                        context.getString(2131952674),
                                        summaryText,
                                        2
                                    )
                                )
                            }
                            4 -> {
                                val c = FileScanner.audioCount()
                                NotificationHelper.LOG.debug("audioCount = $c")
                                var summaryText: SpannableString? = null
                                if (c > 0) {
                                    summaryText = NotificationHelper.getQuantityText(
                                        2131820552,
                                        context,
                                        c.toInt()
                                    )
                                }
                                AppContext.runAsync(
                                    TaskRunnable(
                                        context,
                                        context.getString(2131952673),
                                        summaryText,
                                        0
                                    )
                                )
                            }
                            5 -> {
                                val c = FileScanner.zipCount()
                                NotificationHelper.LOG.debug("zipCount = $c")
                                var summaryText: SpannableString? = null
                                if (c > 0) {
                                    summaryText = NotificationHelper.getQuantityText(
                                        2131820556,
                                        context,
                                        c.toInt()
                                    )
                                }
                                AppContext.runAsync(
                                    SummaryRunnable(
                                        context,
                                        context.getString(2131952678),
                                        summaryText,
                                        0
                                    )
                                )
                            }
                            6 -> {
                                // Fetch the file counts
                                val totalFileCount = FileScanner.photoCount().toLong() +
                                        FileScanner.videoCount() +
                                        FileScanner.audioCount() +
                                        FileScanner.documentCount() +
                                        FileScanner.zipCount()
                                NotificationHelper.LOG.debug("totalFileCount = $totalFileCount")
                                // Set up the summary text
                                var summaryText: SpannableString? = null
                                if (totalFileCount > 0) {
                                    summaryText = NotificationHelper.getQuantityText(
                                        2131820558,
                                        context,
                                        totalFileCount.toInt()
                                    )
                                }
                                // Unlike the other steps, DispatchRunnable receives no trailing
                                // numeric argument.
                                AppContext.runAsync(
                                    DispatchRunnable(
                                        context,
                                        context.getString(2131952676),
                                        summaryText
                                    )
                                )
                            }
                            else -> {
                                // Array of titles
                                val titles = arrayOf(
                                    context.getString(2131951901),
                                    context.getString(2131951902)
                                )
                                // nextInt(2) returns 0 or 1, picking either title with equal odds;
                                // a new Random is created on each run.
                                val randomTitle = titles[Random().nextInt(2)]
                                val content = context.getString(2131952067)
                                AppContext.runAsync(
                                    NotificationRunnable(
                                        context,
                                        randomTitle,
                                        content,
                                        0
                                    )
                                )
                            }
                        }
                        // Increment and save the index for the next notification
                        notificationIndex++
                        val preferences = AppPrefs.mSp
                        // The index is saved after any of the seven steps without being wrapped,
                        // so 6 becomes 7, which maps back to step 0 next time. SharedPreferences
                        // apply writes the value in the background.
                        val editor = preferences.edit()
                        editor.putInt("daily_notification_index", notificationIndex)
                        editor.apply()
                    }
                }
            }
            4 -> {
                // Kinds 4 through 16 each cast target to one type and call a single static method
                // with it and no other argument. A target of another type throws
                // ClassCastException.
                E1_2.a(target as E1_2)
            }
            5 -> {
                Mc.b(target as Mc)
            }
            6 -> {
                // This is the only one of these kinds that casts target to a platform type,
                // WebView, rather than to the helper's own class.
                n2_2.a(target as WebView)
            }
            7 -> {
                c2_2.b(target as c2_2)
            }
            8 -> {
                s3_2.a(target as s3_2)
            }
            9 -> {
                v1_2.J(target as v1_2)
            }
            10 -> {
                y3.i(target as y3)
            }
            11 -> {
                z0_2.d(target as z0_2)
            }
            12 -> {
                qq.f(target as qq)
            }
            13 -> {
                sl.i(target as sl)
            }
            14 -> {
                w5_2.N(target as w5_2)
            }
            15 -> {
                io.bidmachine.e_2.c(target as io.bidmachine.e_2)
            }
            16 -> {
                HlsSampleStreamWrapper.b(target as HlsSampleStreamWrapper)
            }
            else -> {
                // Reached for kind 17 and for any value outside 0 to 16, negatives included, so an
                // unexpected kind ends in the FullScreenAd cast.
                FullScreenAd.r(target as FullScreenAd)
            }
        }
    }
}
