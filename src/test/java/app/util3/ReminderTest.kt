package app.util3

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import android.widget.FrameLayout
import android.widget.TextView
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.RecoveryFileCache
import file.recovery.feature.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.AppPrefs
import java.io.File
import java.util.concurrent.TimeUnit

/** J26: a screen unlock with the app in the background posts the daily reminder the rules pick. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun clearScan() {
        RecoveryFileCache.imageResults.clear()
    }

    @Before
    fun appInTheBackground() {
        // Marking the process cached puts the app in the background, which is when the unlock
        // reminder is posted.
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    /**
     * The 400 ms idle runs delayed work from the broadcast. Waiting on an empty task flushes work
     * queued to NotificationHelper's executor, and the last idle runs what that work posts back.
     */
    private fun unlock() {
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        NotificationHelper.executor.submit {}.get()
        ShadowLooper.idleMainLooper()
    }

    private fun text(id: Int): String {
        // Inflates the notification's expanded view to read the text it shows.
        val views = manager.getNotification(id).bigContentView.apply(app, FrameLayout(app))
        return views.findViewById<TextView>(2131362666).text.toString()
    }

    @Test
    fun unlockPostsTheNextReminderWithTheScanCountsOnceAnInterval() {
        // A recent scan with rotation index 1 picks the reminder under id 1004, and the index then
        // moves on to 2.
        AppPrefs.mSp.edit().putLong("last_scan_time", System.currentTimeMillis())
            .putInt("daily_notification_index", 1).commit()
        // The scan cache lives as long as the process; earlier tests leave their results in it.
        with(RecoveryFileCache) { listOf(imageResults, videoResults, audioResults, documentResults, archiveResults, otherResults).forEach { it.clear() } }
        // Three image results, so the reminder text must contain 3.
        repeat(3) { RecoveryFileCache.imageResults.add(RecoveryFileInfo(File("/sdcard/p$it.jpg"), "jpg", 2, "jpg", 0L)) }

        unlock()
        assertTrue(text(1004).contains("3"))
        assertEquals(2, AppPrefs.mSp.getInt("daily_notification_index", 0))

        // Tapping it opens the photo screen through the splash deep link.
        manager.getNotification(1004).contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals("launch_from_notification_photo", opened.getStringExtra("KEY_FROM"))

        // A second unlock within the interval posts nothing.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // The notifications were cancelled first, so size() counts only what this unlock posts.
        unlock()
        assertEquals(0, manager.size())
    }

    @Test
    fun reminderChoiceScanAgainAfterTwoDaysElseTheRotation() {
        // Two days without a scan: the "scan again" reminder, and the rotation index stays.
        AppPrefs.mSp.edit().putLong("last_scan_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
            .putInt("daily_notification_index", 2).commit()
        unlock()
        assertTrue(text(1004).contains("2"))
        assertEquals(2, AppPrefs.mSp.getInt("daily_notification_index", 0))

        // A recent scan with index 2: the video reminder (id 1005), with no count when none was found.
        AppPrefs.mSp.edit().putLong("last_scan_time", System.currentTimeMillis())
            .remove("last_daily_notification_show_time").commit()
        // With last_daily_notification_show_time removed, the interval no longer holds this unlock
        // back.
        unlock()
        assertEquals("launch_from_notification_video", shadowOf(manager.getNotification(1005).contentIntent).savedIntent.getStringExtra("KEY_FROM"))
        // The rotation moved from 2 to 3, and the 1003 reminder must not have been posted.
        assertEquals(3, AppPrefs.mSp.getInt("daily_notification_index", 0))
        assertNull(manager.getNotification(1003))
    }
}
