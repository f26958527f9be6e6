package file.recovery.application

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import file.recovery.R
import file.recovery.feature.notification.ToolbarService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import push.AppInjector

/** J01: the application Robolectric builds from the manifest runs MainApplication.onCreate. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    /**
     * Records the AppInjector calls made during onCreate, in order, with the version arguments
     * passed to upgrade.
     */
    private class Recorder : AppInjector {
        val calls = ArrayList<String>()
        override fun onCreate(mainApplication: MainApplication) { calls += "setup(app)" }
        override fun onRemoteConfigReady() {}
        override fun onRemoteConfigRefreshed(application: Application) {}
        override fun install() { calls += "install" }
        override fun upgrade(oldVersionCode: Int, newVersionCode: Int) { calls += "upgrade($oldVersionCode,$newVersionCode)" }
        override fun setup() { calls += "setup()" }
    }

    @Test
    fun firstStartRecordsTheInstallPostsTheToolbarAndAHigherVersionUpgrades() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val prefs = AppPrefs.mSp
        // The first start writes the current version code 1 as both the last-run version and the
        // fresh-install version.
        assertEquals(1, prefs.getInt("version_code", 0))
        assertEquals(1, prefs.getInt("fresh_install_version_code", 0))
        // The -1 default lies outside 0..99, so passing shows random_number was written.
        assertTrue(prefs.getInt("random_number", -1) in 0..99)
        assertTrue(prefs.getLong("first_open_time", 0L) > 0L)

        // startToolbar asked for the toolbar service; started, it posts notification 1002.
        val intent = shadowOf(app).nextStartedService
        assertEquals(ToolbarService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(ToolbarService::class.java, intent).create().get()
        // 1002 is the foreground notification id the toolbar service posts under.
        assertEquals(1002, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("toolbar_channel_id", notification.channelId)
        // Inflating the big content view shows that each shortcut button has a click handler
        // attached.
        val buttons = notification.bigContentView.apply(app, FrameLayout(app))
        for (id in intArrayOf(R.id.toolbar_btn_photo, R.id.toolbar_btn_video, R.id.toolbar_btn_document, R.id.toolbar_btn_recovered)) {
            assertTrue(buttons.findViewById<View>(id).hasOnClickListeners())
        }

        // A later start of a higher version: upgrade(old, new) instead of install.
        val recorder = Recorder()
        app.initializers.add(recorder)
        // Raising the package's versionCode to 2 before calling onCreate again makes the stored 1
        // an older version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        app.onCreate()
        assertEquals(listOf("setup(app)", "upgrade(1,2)", "setup()"), recorder.calls)
        // An upgrade leaves fresh_install_version_code at the version first installed.
        assertEquals(1, prefs.getInt("fresh_install_version_code", 0))
        // The next start of that version upgrades nothing.
        recorder.calls.clear()
        app.onCreate()
        // version_code now holds 2, so neither install nor upgrade runs.
        assertEquals(listOf("setup(app)", "setup()"), recorder.calls)

        // With version_code gone the start counts as a fresh install again.
        recorder.calls.clear()
        prefs.edit().remove("version_code").commit()
        app.onCreate()
        // With no stored version_code, install runs instead of upgrade, and the current version 2
        // is written back.
        assertEquals(listOf("setup(app)", "install", "setup()"), recorder.calls)
        assertEquals(2, prefs.getInt("version_code", 0))
    }
}
