/*
 * Tests how the scan view models group recovered files, using files written to Robolectric's
 * external storage. The shared scanner is reset before and after each test. The tests start a scan
 * or a fetch and then poll, idling the main looper, until the LiveData they read holds a value.
 * They check the grouping by folder, the top-three status before any progress is posted, and the
 * date headers in the file list.
 */
package scan.viewmodel

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.BaseApplication
import app.model.PendingFileCache
import app.model.UiStatus
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DateHeaderItem
import model.FileEntry
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recovery.scan.FileScanner
import recovery.scan.resetScanner
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FolderGroupingTest {
    private val jpeg = "\u00ff\u00d8\u00ff\u00e0 padding bytes"

    /**
     * ISO_8859_1 maps each char from 0 to 255 to a single byte, so the header is written byte for
     * byte; missing parent folders are created.
     */
    private fun put(path: String, header: String): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        file.writeBytes(header.toByteArray(Charsets.ISO_8859_1))
        return file
    }

    private fun idleUntil(check: () -> Boolean) {
        // Polls for up to 20 s of real time, idling the main looper every 50 ms, and gives up
        // without failing, so the assertions that follow decide the result.
        val deadline = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    // The scanner is process-wide: each scan test starts from, and leaves, a scanner that never ran.
    @Before
    @After
    fun freshScanner() = resetScanner()

    @Test
    fun photoScanListsAllFilesFirstThenOneRowPerFolder() {
        put("DCIM/Camera/one", jpeg)
        put("DCIM/Camera/two", jpeg)
        put("Pictures/Saved/three", jpeg)
        // A file that is not a photo, which the photo scan is expected to leave out, so only 3
        // files are counted.
        put("Music/song", "ID3\u0003\u0000 padding bytes")

        val model = BaseScanGroupByFolderViewModel()
        // The scan runs on IO, and its results reach the LiveData through the main looper that
        // idleUntil drives.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.fetchScanResultCoroutine(ScanConstraintCondition(0, FileCategory.Photo))
        }
        idleUntil { FileScanner.scanState == ScanStatus.COMPLETED && model.resultData.value?.firstOrNull()?.files?.size == 3 }

        val groups = model.resultData.value!!
        // "All files" comes first with all 3, then one row per folder, named after the folder:
        // Camera with 2 and Saved with 1.
        assertEquals(listOf("All files" to 3, "Camera" to 2, "Saved" to 1), groups.map { it.name to it.files.size })
        // Photos are shown as name-and-count rows (type 1).
        assertEquals(setOf(1), groups.map { it.itemType }.toSet())
    }

    @Test
    fun topThreeWhileRunningBeforeAnyProgressIsPostedStartsAtZero() {
        // No progress posted yet: the LiveData holds no value (setting null would reach observers).
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(FileScanner.progressData, notSet)
        // Only the state is set to RUNNING; no scan is started.
        FileScanner.scanState = ScanStatus.RUNNING

        val model = BaseScanGroupByFolderViewModel()
        model.getTopThreeData(ScanConstraintCondition(0, FileCategory.Photo))
        idleUntil { model.topThreeData.value != null }

        val top = model.topThreeData.value!!
        assertEquals(UiStatus.RUNNING, top.status)
        // With no progress posted, the top-three data reports 0.
        assertEquals(0, top.data!!.progress)
    }

    @Test
    fun folderFilesAreListedNewestFirstUnderOneHeaderPerDay() {
        val day = 24 * 3600 * 1000L
        // Noon today, so now minus 1 s is still today, while 3 days earlier falls on another day.
        val now = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        fun info(name: String, time: Long) = RecoveryFileInfo(put("DCIM/$name", jpeg), "jpg", 2, "jpg", time)
        PendingFileCache.items = arrayListOf(info("old", now - 3 * day), info("new", now), info("new2", now - 1000))

        val model = BaseScanViewModel()
        model.fetchScanResult(ScanConstraintCondition(0, FileCategory.Photo))
        idleUntil { model.fileListLiveData.value.value != null }

        // Each file row becomes its name followed by its item type, so "new22" is the file new2
        // with type 2.
        val rows = model.fileListLiveData.value.value!!.map {
            when (it) {
                is DateHeaderItem -> "header${it.itemType}"
                is FileEntry -> it.recoveryFile.file.name + it.itemType
                else -> "?"
            }
        }
        // Photos are grid cells (type 2) under type-0 headers.
        assertEquals(listOf("header0", "new2", "new22", "header0", "old2"), rows)
    }
}
