package file.recovery.feature.notification

import android.view.View
import android.widget.FrameLayout
import file.recovery.R
import file.recovery.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J25: the toolbar notification's shortcuts and its hourly refresh. */
@RunWith(RobolectricTestRunner::class)
class ToolbarServiceTest {
    @Test
    fun eachButtonAndTheBodyOpenSplashWithTheirScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Creating the service is enough to post the foreground notification; no start intent is
        // needed.
        val service = Robolectric.buildService(ToolbarService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        val views = notification.bigContentView.apply(app, FrameLayout(app))
        val buttons = mapOf(
            R.id.toolbar_btn_photo to "launch_from_notification_photo",
            R.id.toolbar_btn_video to "launch_from_notification_video",
            R.id.toolbar_btn_document to "launch_from_notification_document",
            R.id.toolbar_btn_recovered to "launch_from_notification_recovered",
        )
        // Each start is consumed before the next click, so every button's check reads its own
        // SplashActivity intent and KEY_FROM.
        for ((id, from) in buttons) {
            views.findViewById<View>(id).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, started.component!!.className)
            assertEquals(from, started.getStringExtra("KEY_FROM"))
        }
        // The notification body opens SplashActivity with no KEY_FROM, which sets it apart from
        // the shortcut buttons.
        notification.contentIntent.send()
        val body = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, body.component!!.className)
        assertNull(body.getStringExtra("KEY_FROM"))
        assertEquals(1002, shadowOf(service).lastForegroundNotificationId)
    }

    @Test
    fun theHourlyTaskPostsTheToolbarAgain() {
        val service = Robolectric.buildService(ToolbarService::class.java).create().get()
        val first = shadowOf(service).lastForegroundNotification
        // The refresh task is run by hand rather than after an hour; it must post a new
        // notification object under the same id 1002.
        ToolbarService.RefreshTask(service).run()
        // The task's repost is handled on the main looper, so it is drained before the check.
        ShadowLooper.idleMainLooper()
        assertNotSame(first, shadowOf(service).lastForegroundNotification)
        assertEquals(1002, shadowOf(service).lastForegroundNotificationId)
    }
}
