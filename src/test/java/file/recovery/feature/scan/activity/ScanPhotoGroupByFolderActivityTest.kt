package file.recovery.feature.scan.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ScanCompleteDialogFragment
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import file.recovery.application.MainApplication
import file.recovery.R
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ads.model.AdFormat
import ads.model.AdRevenueInfo
import com.velvotra.core.AdsManager
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recovery.scan.idleMainUntil
import recovery.scan.putScanFile
import recovery.scan.resetScanner

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ScanPhotoGroupByFolderActivityTest {
    @Before
    fun freshProcess() = resetScanner()

    /**
     * Every file gets the same header bytes and the same last argument, so only the folder differs
     * between them.
     */
    private fun put(path: String) = putScanFile(path, "\u00ff\u00d8\u00ff\u00e0", 0)

    @Test
    fun listsAllFilesThenEachFolderBehindTheScanDialogs() {
        put("DCIM/Camera/one"); put("DCIM/Camera/two"); put("Pictures/Saved/three")

        // Only create() here: the callbacks must be registered before start() can show any dialog.
        val controller = Robolectric.buildActivity(ScanPhotoGroupByFolderActivity::class.java).create()
        val activity = controller.get()
        // A small scan can end before the test first looks, so the dialogs are recorded as they come.
        val shown = ArrayList<String?>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown.add(f.tag) }
        }, false)
        controller.start().postCreate(null).resume().visible()

        val list = activity.findViewById<RecyclerView>(R.id.resultRecycler)
        val deadline = System.currentTimeMillis() + 20_000
        // Wait for all three rows and the result dialog together.
        idleMainUntil(deadline) { list.adapter!!.itemCount >= 3 && activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment") != null }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvFolderName).text.toString() }
        // The "All files" row comes first, then one row per folder.
        assertEquals(listOf("All files", "Camera", "Saved"), rows)
        // Camera holds "one" and "two".
        assertEquals("2 files", list.getChildAt(1).findViewById<TextView>(R.id.tvItemCount).text.toString())
        val complete = activity.supportFragmentManager.findFragmentByTag("ScanCompleteDialogFragment") as ScanCompleteDialogFragment
        assertEquals("Found 3 files", complete.binding!!.totalCountText.text.toString())
        // Exactly two dialogs were attached: loading first, then complete.
        assertEquals(listOf("ScanLoadingDialogFragment", "ScanCompleteDialogFragment"), shown)

        // A folder opens its own files in the flat list (the ad stand-in closes at once).
        list.getChildAt(1).performClick()
        idleMainUntil(deadline) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ScanPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The folder's files reach the flat screen through the static cache.
        assertEquals(setOf("one", "two"), app.model.PendingFileCache.items!!.map { (it as com.recovery.core.bean.RecoveryFileInfo).file!!.name }.toSet())
    }

    @Test
    fun theFoundDialogLeadsToTheListThroughItsNextStepOrWithNothingFoundLeavesTheScreen() {
        // Only photos are put in, so the video scan later finds nothing.
        put("DCIM/Camera/one"); put("DCIM/Camera/two")
        val scenes = ArrayList<String?>()
        // Records the ad units loaded or shown, so the test can check the scan-complete one was
        // requested.
        AdsManager.getInstance().addListener(object : AdsManager.AdsListener {
            override fun onAdLoaded() {}
            override fun onAdClosed(format: AdFormat?, unitId: String?, error: String?) {}
            override fun onAdImpression(info: AdRevenueInfo?) {}
            override fun onAdError(error: String?) {}
            override fun onAdLoaded2(format: AdFormat?, unitId: String?, extraMsg: String?) { scenes.add(unitId) }
            override fun onAdClicked(format: AdFormat?, unitId: String?, extraMsg: String?) {}
            // A shown interstitial is told here, one that can't show through onAdLoaded2.
            override fun onAdShowed(format: AdFormat?, unitId: String?, extraMsg: String?) { scenes.add(unitId) }
            override fun onActivityShown(activity: android.app.Activity?) {}
        })
        // Opens a scan screen, waits for its result dialog, then leaves through the alternate
        // action and its confirm.
        fun leave(screen: Class<out BaseScanGroupByFolderActivity>, text: String): BaseScanGroupByFolderActivity {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val fragments = activity.supportFragmentManager
            // Waiting for the dialog to be resumed ensures its views are bound before they are
            // read.
            idleMainUntil { fragments.findFragmentByTag("ScanCompleteDialogFragment")?.isResumed == true }
            val complete = fragments.findFragmentByTag("ScanCompleteDialogFragment") as ScanCompleteDialogFragment
            val binding = complete.binding!!
            assertEquals(text, binding.totalCountText.text.toString())
            // With ads on, the content is pulled up by 70dp: the count stays inside the content's bounds.
            binding.root.measure(View.MeasureSpec.makeMeasureSpec(972, View.MeasureSpec.EXACTLY), 0)
            binding.root.layout(0, 0, 972, binding.root.measuredHeight)
            assertTrue(binding.totalCountText.top >= 0)
            // The main button is hidden; only the alternate action leads on.
            assertFalse(binding.mainButton.isVisible)
            binding.alternateActionButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The confirm dialog belongs to the result dialog's child manager, not to the
            // activity's.
            val next = complete.childFragmentManager.findFragmentByTag("DeleteFilesDialogFragment") as DialogFragment
            (next.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming dismisses both scan dialogs.
            assertNull(fragments.findFragmentByTag("ScanCompleteDialogFragment"))
            assertNull(fragments.findFragmentByTag("ScanLoadingDialogFragment"))
            return activity
        }
        // When files were found, leaving the dialogs keeps the screen open.
        assertFalse(leave(ScanPhotoGroupByFolderActivity::class.java, "Found 2 files").isFinishing)
        // The ad callback can arrive after the idle, so wait for it.
        idleMainUntil { "I_ScanComplete" in scenes }
        assertTrue("I_ScanComplete" in scenes)
        // The scan has found no videos: the dialog says so, and its way out closes the screen.
        assertTrue(leave(ScanVideoGroupByFolderActivity::class.java, "Found 0 files").isFinishing)
    }
}
