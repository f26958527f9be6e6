package file.recovery.feature.scan.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import app.files.recovery.ApiConstants
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import recovery.scan.idleMainUntil
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.BaseApplication
import app.model.PendingFileCache
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.recovery.core.bean.RecoveryFileInfo
import file.recovery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScanPhotoActivityTest {
    /**
     * The flat list of one folder's three photos, as a folder tap opens it. All three share one fixed
     * date, so they sit under one header in the order given (the list's sort is stable): rows 1 and 2
     * are photos 1 and 2 on every run.
     */
    private fun open(): ScanPhotoActivity {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        // The photos are handed over through the static cache, the same way the folder screen
        // fills it before opening this one.
        PendingFileCache.items = ArrayList((1..3).map {
            // Each photo has different text, so recovered copies can be told apart by their
            // content.
            RecoveryFileInfo(File(dir, "p$it.jpg").apply { writeText("photo $it") }, "jpg", 2, "jpg", PHOTO_DATE)
        })
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScanPhotoActivity::class.java).putExtra("TITLE_NAME", "Camera")
        val activity = Robolectric.buildActivity(ScanPhotoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.resultRecycler)
        // Rows load off the main thread, so wait up to 10 s for them, then lay the list out so its
        // children exist.
        idleMainUntil(System.currentTimeMillis() + 10_000) { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return activity
    }

    @Test
    fun selectingFilesCountsThemOnTheRecoverButton() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.resultRecycler)
        val button = activity.findViewById<MaterialButton>(R.id.recoveryBtn)
        // One date header, then the three photos.
        assertEquals(4, list.adapter!!.itemCount)
        // With nothing ticked, the button can't be clicked.
        assertFalse(button.isClickable)

        // Row 0 is the date header, so rows 1 and 2 are photos 1 and 2.
        list.getChildAt(1).findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        list.getChildAt(2).findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        assertEquals("Recover (2)", button.text.toString())
        assertTrue(button.isClickable)

        val selectAll = activity.findViewById<MaterialCheckBox>(R.id.selectAllBox)
        assertTrue(selectAll.isShown)
        // Select all ticks all three photos; a second tap clears every tick, including the two set
        // by hand.
        selectAll.performClick()
        assertEquals("Recover (3)", button.text.toString())
        selectAll.performClick()
        assertEquals("Recover (0)", button.text.toString())
        assertFalse(button.isClickable)
    }

    @Test
    fun recoverSendsTheTickedFilesToTheRecoveryFolderAndTheListComesBackUnticked() {
        // Other tests recover into this folder too; emptying it leaves only this test's copies for
        // the listing below.
        File(ApiConstants.RECOVERY_DIR).deleteRecursively()
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.resultRecycler)
        val button = activity.findViewById<MaterialButton>(R.id.recoveryBtn)
        // Nothing ticked starts nothing.
        button.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        list.getChildAt(1).findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        list.getChildAt(2).findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        button.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RecoveryFileActivity::class.java.name, started.component!!.className)

        // The recovery screen gets the exact intent it was started with, so it receives the same
        // selection.
        val recovery = Robolectric.buildActivity(RecoveryFileActivity::class.java, started).setup().get()
        val saved = File(ApiConstants.RECOVERY_DIR)
        idleMainUntil(System.currentTimeMillis() + 10_000) { recovery.findViewById<TextView>(R.id.resultText).text.isNotEmpty() }
        // Sorting by name removes any dependence on listing order. The contents show photos 1 and
        // 2 were copied, not photo 3.
        assertEquals(listOf("photo 1", "photo 2"), saved.listFiles()!!.sortedBy { it.name }.map { it.readText() })
        recovery.findViewById<View>(R.id.doneButton).performClick()
        // Robolectric does not deliver the result on its own; hand the recovery screen's result
        // code back to this activity.
        shadowOf(activity).receiveResult(started, shadowOf(recovery).resultCode, null)
        // Once the result comes back the list clears its ticks, so the count drops to zero.
        idleMainUntil(System.currentTimeMillis() + 10_000) { button.text.toString() == "Recover (0)" }
        assertEquals("Recover (0)", button.text.toString())
    }

    private companion object {
        /** 2026-06-01 12:00 UTC: one date for the three photos. */
        const val PHOTO_DATE = 1_780_315_200_000L
    }
}
