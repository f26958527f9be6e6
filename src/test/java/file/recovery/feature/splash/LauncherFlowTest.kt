package file.recovery.feature.splash

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.navigation.NavigationActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.selectlanguage.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LauncherFlowTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until a screen is started (ads and coroutines also use other threads; up to 15 s). */
    private fun idleUntilStarted(from: Activity): Intent {
        repeat(1500) {
            // Moves the main looper clock by 10 ms so delayed posts, such as splash timers, fire.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) // the clock moves as on a device
            // peek leaves the intent queued, so a later nextStartedActivity in receiveResult still
            // takes it and the next wait sees only a new screen.
            shadowOf(from).peekNextStartedActivity()?.let { return it }
            // Real time for other threads to finish; 1500 rounds of 10 ms give the 15 s limit.
            Thread.sleep(10)
        }
        throw AssertionError("nothing started from " + from.javaClass.simpleName)
    }

    private fun startSplash(keyFrom: String? = null): SplashActivity {
        val intent = Intent(app, SplashActivity::class.java).putExtra("KEY_FROM", keyFrom)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun freshInstallGoesThroughLanguageGuideAndPaywallToHomeThenStraightHome() {
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posted first so that its removal shows opening from the photo reminder clears
        // notification 1004.
        notifications.notify(1004, Notification.Builder(app, "reminder").setSmallIcon(R.drawable.ic_notification_small).build())
        val splash = startSplash("launch_from_notification_photo")
        assertNull(shadowOf(notifications).getNotification(1004))

        // Language screen: "follow system" (the first row), then done.
        val languageIntent = idleUntilStarted(splash)
        assertEquals(SelectLanguageActivity::class.java.name, languageIntent.component!!.className)
        // Only the first-launch language screen gets KEY_OPEN true.
        assertTrue(languageIntent.getBooleanExtra("KEY_OPEN", false))
        // The started screen is only an intent; it is built by hand so the test can act on it.
        val language = Robolectric.buildActivity(SelectLanguageActivity::class.java, languageIntent).setup().get()
        val rows = language.findViewById<RecyclerView>(R.id.language_recycler_view)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // 39 languages; row 0 is "follow system".
        assertEquals(39, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        language.findViewById<android.view.View>(R.id.language_close_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(language).resultCode)
        // Results are not passed back on their own here, so the language screen's result is handed
        // to the splash by hand.
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivity, Activity.RESULT_OK, null)

        // Guide: three pages, the last one's button accepts the policy.
        val guideIntent = idleUntilStarted(splash)
        assertEquals(NavigationActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(NavigationActivity::class.java, guideIntent).setup().get()
        val button = guide.findViewById<Button>(R.id.btn_skip)
        button.performClick()
        button.performClick()
        // Two clicks move from page 0 to page 2, the last; the third click accepts.
        assertEquals(2, guide.findViewById<ViewPager2>(R.id.vpOnboarding).currentItem)
        button.performClick()
        assertTrue(AppPrefs.mSp.getBoolean("accept_privacy_policy", false))
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivity, Activity.RESULT_OK, null)

        // The first-open paywall (billing stand-in: unpaid); closing it enters home.
        val paywallIntent = idleUntilStarted(splash)
        assertEquals(ProUpgradeActivity::class.java.name, paywallIntent.component!!.className)
        assertEquals("FirstOpen", paywallIntent.getStringExtra("scene"))
        // A cancelled paywall still leads on to home.
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivity, Activity.RESULT_CANCELED, null)

        val homeIntent = idleUntilStarted(splash)
        assertEquals(MainActivity::class.java.name, homeIntent.component!!.className)
        // KEY_FROM is carried past all three screens to home.
        assertEquals("launch_from_notification_photo", homeIntent.getStringExtra("KEY_FROM"))
        assertTrue(splash.isFinishing)
        val home = Robolectric.buildActivity(MainActivity::class.java, homeIntent).setup().get()
        assertEquals(6, home.binding.categoryList.adapter!!.itemCount)

        // Second start with the same data: straight to home.
        val second = startSplash()
        assertEquals(MainActivity::class.java.name, idleUntilStarted(second).component!!.className)
    }

    @Test
    fun aReturningUserSkipsTheLanguageScreenAndItIsMarkedDone() {
        // One earlier launch and an accepted policy make a returning user.
        AppPrefs.mSp.edit().putInt("launch_times", 1).putBoolean("accept_privacy_policy", true).commit()
        val splash = startSplash()
        assertEquals(MainActivity::class.java.name, idleUntilStarted(splash).component!!.className)
        // The language step is recorded as done although it was never shown.
        assertTrue(AppPrefs.mSp.getBoolean("first_enter_select_language", false))
        assertEquals("O_AppStart", splash.getStartScreenName())
    }

    @Test
    fun appOpenAdIsSkippedOnceAfterTheLanguageChoiceAndNeverForPro() {
        // No setup(): only the ad decision is called, so no lifecycle runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        AppPrefs.mSp.edit().putBoolean("skip_app_open_once", true).commit()
        // The first call uses up the skip flag, so the second shows the ad again.
        assertFalse(splash.shouldShowAppOpen())
        assertTrue(splash.shouldShowAppOpen())
        // Pro wins over every other rule.
        AppPrefs.setProUser(true)
        assertFalse(splash.shouldShowAppOpen())
    }
}
