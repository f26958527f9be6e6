package file.recovery.feature.main.activity

import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.view.View
import data.filter.ScanStatus
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.scan.activity.RecentFileActivity
import file.recovery.feature.scan.activity.RecycleBinActivity
import file.recovery.feature.scan.activity.ScanAudioGroupByFolderActivity
import file.recovery.feature.scan.activity.ScanDocumentGroupByFolderActivity
import file.recovery.feature.scan.activity.ScanPhotoGroupByFolderActivity
import file.recovery.feature.scan.activity.ScanVideoGroupByFolderActivity
import file.recovery.feature.scan.activity.ScanZipGroupByFolderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recovery.scan.FileScanner
import recovery.scan.putOneFileOfEachType
import recovery.scan.resetScanner

/**
 * Drives the home screen through real scans of the files that putOneFileOfEachType puts in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The scanner keeps its results for the life of the process; each test is a fresh start. */
    @Before
    fun freshProcess() {
        // Environment.isExternalStorageManager() checks the first external volume, which the
        // environment reset between tests leaves out.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external")
        resetScanner()
    }

    /**
     * MODE_ALLOWED lets the scan run; MODE_ERRORED brings up the permission dialog instead.
     */
    private fun allowAllFiles(mode: Int) {
        // Environment.isExternalStorageManager() asks the process's first application's AppOpsManager.
        val first = org.robolectric.util.ReflectionHelpers.callStaticMethod<Context>(Class.forName("android.app.AppGlobals"), "getInitialApplication")
        // When both lookups give the same application, the set keeps one entry and the mode is set
        // once.
        for (context in setOf(app, first)) {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
        }
    }

    /**
     * Polls up to 500 times with 10 ms real sleeps and returns silently on timeout, leaving the
     * asserts that follow to report the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun homeScansStorageShowsCountsAndRecentFilesAndOpensTiles() {
        putOneFileOfEachType()
        allowAllFiles(AppOpsManager.MODE_ALLOWED)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for both the finished scan and the three recent files, which may arrive on later
        // looper turns.
        idleUntil { FileScanner.scanState == ScanStatus.COMPLETED && home.footerAdapter!!.data.size == 3 }

        // Counts per type: audio, documents, pictures, videos, archives.
        assertEquals(listOf("1 file", "1 file", "2 files", "1 file", "1 file"),
            home.mainViewModel.statItems.take(5).map { it.countText })
        // The recent list holds exactly the files of the last six months.
        assertEquals(setOf("a.jpg", "c.mp4", "e.pdf"), home.footerAdapter!!.data.map { it.file!!.name }.toSet())
        // With recent files present the list is shown and the empty view is gone.
        assertEquals(View.VISIBLE, home.binding.recentFileList.visibility)
        assertEquals(View.GONE, home.binding.emptyView.visibility)
        // The counter counts every found file; the finished scan hides the indicator and the icon.
        idleUntil { home.binding.scanCountText.text.toString() == "6 files found" }
        assertEquals("6 files found", home.binding.scanCountText.text.toString())
        assertEquals(View.GONE, home.binding.progressIndicator.visibility)
        assertEquals(View.GONE, home.binding.icon.visibility)
        // "Go premium" opens the paywall.
        home.binding.premiumView.performClick()
        assertEquals(ProUpgradeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Each tile opens its screen (the ad stand-in closes at once).
        val grid = home.binding.categoryList
        // The grid needs a measure and layout before its view holders exist.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Each start is consumed after its click, so the next tile's poll waits for its own start.
        val opened = (0 until 6).map { position ->
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idleUntil { shadowOf(home).peekNextStartedActivity() != null }
            // shortClassName drops the package prefix, so the expected names below have
            // file.recovery removed the same way.
            shadowOf(home).nextStartedActivity?.component?.shortClassName
        }
        assertEquals(listOf(ScanPhotoGroupByFolderActivity::class.java, ScanVideoGroupByFolderActivity::class.java,
            ScanAudioGroupByFolderActivity::class.java, ScanDocumentGroupByFolderActivity::class.java,
            ScanZipGroupByFolderActivity::class.java, RecycleBinActivity::class.java).map { it.name.removePrefix("file.recovery") }, opened)

        // The newest recent file (the photo) opens its preview; the footer opens all recent lost files.
        val recent = home.binding.recentFileList
        recent.measure(0, 0); recent.layout(0, 0, 1080, 1920)
        recent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(PicturePreviewActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The footer's first child is the entry that opens all recent lost files.
        home.footerAdapter!!.footerLayout!!.getChildAt(0).performClick()
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(RecentFileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun noFilesShowsTheEmptyView() {
        allowAllFiles(AppOpsManager.MODE_ALLOWED)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without files the scan still completes; waiting on the empty view as well covers its
        // later update.
        idleUntil { FileScanner.scanState == ScanStatus.COMPLETED && home.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.binding.emptyView.visibility)
        assertEquals(View.GONE, home.binding.recentFileList.visibility)
    }

    @Test
    fun withoutAllFilesAccessTheConfirmDialogAsksAndCancelClosesHome() {
        // MODE_ERRORED denies all-files access, so no scan runs and the permission dialog is
        // shown.
        allowAllFiles(AppOpsManager.MODE_ERRORED)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { home.supportFragmentManager.findFragmentByTag("RequestPermissionDialog") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("RequestPermissionDialog")
        assertNotNull(dialog)
        // The dialog's cancel button.
        dialog!!.requireView().findViewById<View>(R.id.button1).performClick()
        // Cancel may finish home through posted work, so finishing is polled.
        idleUntil { home.isFinishing }
        assertTrue(home.isFinishing)
    }
}
