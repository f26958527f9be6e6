package app.executor

import android.app.NotificationManager
import android.text.SpannableString
import file.recovery.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallbackDispatcherTest {
    @Test
    fun dailyNotificationIsPostedAndOpensTheSplashFromMain() {
        val app = RuntimeEnvironment.getApplication()
        // Mode 2 posts the daily notification under id 1001. Its tap intent must reach the splash
        // tagged launch_from_main.
        CallbackDispatcher(2, app, SpannableString("Recover your files")).run()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("launch_from_main", intent.getStringExtra("KEY_FROM"))
    }

    @Test
    fun aFailingScheduledTaskCompletesItsFutureExceptionally() {
        // Mode 0 runs the given Runnable. Its exception has to reach the reporter, which completes
        // the future exceptionally.
        val future = ScheduledTaskFuture<Any?> { reporter ->
            CallbackDispatcher(0, Runnable { throw IllegalStateException("task failed") }, reporter).run()
            null
        }
        assertTrue(future.isCompletedExceptionally)
    }
}
