package file.recovery.feature.scan.activity

import android.os.Looper
import androidx.appcompat.widget.AppCompatCheckBox
import adapter.SelectableFileAdapter
import app.dialog.ScanCompleteDialogFragment
import app.dialog.ScanLoadingDialogFragment
import com.google.android.material.button.MaterialButton
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import selection.RecoveryFileHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class RecentFileActivityTest {
    @Before
    fun freshProcess() = resetScanner()

    @Test
    fun listsRecentFilesPerTypeTabBehindTheScanDialogs() {
        putScanFile("DCIM/a.jpg", "\u00ff\u00d8\u00ff\u00e0", 1)
        putScanFile("DCIM/b.jpg", "\u00ff\u00d8\u00ff\u00e0", 2)
        // old.jpg gets 9 where the others get 1–3; it is the file the recent list must leave out.
        putScanFile("DCIM/old.jpg", "\u00ff\u00d8\u00ff\u00e0", 9)
        putScanFile("Docs/e.pdf", "%PDF-1.4 x", 3)

        val activity = Robolectric.buildActivity(RecentFileActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val deadline = System.currentTimeMillis() + 20_000
        // Wait up to 20 s for the scan to end and its result dialog to appear.
        idleMainUntil(deadline) { fragments.findFragmentByTag("ScanCompleteDialogFragment") != null }
        val complete = fragments.findFragmentByTag("ScanCompleteDialogFragment") as ScanCompleteDialogFragment
        // By the time the result dialog shows, the loading dialog must be gone.
        assertNull(fragments.findFragmentByTag("ScanLoadingDialogFragment") as? ScanLoadingDialogFragment)
        // The three files of the last six months; the older photo is left out.
        assertEquals("Found 3 files", complete.binding!!.totalCountText.text.toString())

        val list = activity.binding.lvFiles
        val adapter = list.adapter as SelectableFileAdapter
        assertEquals(3, adapter.data.count { it.itemType == 2 || it.itemType == 3 })

        // Tab 1 narrows the list to photos: two of the three recent files.
        activity.binding.typeTabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val photos = adapter.data.filter { it.itemType == 2 || it.itemType == 3 }
        assertEquals(2, photos.size)

        // Robolectric does not lay out the list by itself. Measuring and laying it out creates
        // child views that can be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Only photo rows carry a checkbox, so the first child with one is the first photo.
        val firstPhoto = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<AppCompatCheckBox>(R.id.ivSelect) != null }
        firstPhoto.findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        val recover = activity.findViewById<MaterialButton>(R.id.btnRecovery)
        assertEquals("Recover (1)", recover.text.toString())

        // Recover hands the selection to the recovery screen (the ad stand-in closes at once).
        recover.performClick()
        // The recovery screen starts only after the ad flow, so wait for it rather than reading at
        // once.
        idleMainUntil(deadline) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RecoveryFileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Only the one ticked photo is handed over.
        assertEquals(1, RecoveryFileHolder.retrieveFilesList!!.size)

        // A tap on a photo previews it.
        firstPhoto.performClick()
        idleMainUntil(deadline) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PicturePreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
