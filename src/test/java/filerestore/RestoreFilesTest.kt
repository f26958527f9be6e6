package filerestore

import android.os.Environment
import android.os.Looper
import app.analytics2.BaseApplication
import app.files.recovery.ApiConstants
import app.model.UiStatus
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RestoreFilesTest {
    /** The recovery folder is fixed for the process; copies that other tests left there are not ours. */
    @Before
    fun emptyRecoveryFolder() {
        File(ApiConstants.RECOVERY_DIR).deleteRecursively()
    }

    private fun picture(name: String, bytes: String): Picture {
        // Each file gets its own name under DCIM/Lost on external storage.
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/Lost/$name")
        file.parentFile!!.mkdirs()
        file.writeText(bytes)
        return Picture("jpg", file, 0)
    }

    @Test
    fun recoveringCopiesEachFileIntoTheRecoveryFolderUnderAFreshName() {
        val files = arrayListOf<IRecoveryFile>(picture("a.jpg", "one"), picture("b.jpg", "two"), picture("c.jpg", "three"))
        val model = RecoveryFileViewModel()

        // runBlocking keeps the test waiting until the restore has finished.
        runBlocking { model.restoreFiles(files, 0) }
        // a.jpg again, so its copy meets a name already taken.
        runBlocking { model.restoreFiles(arrayListOf(files[0]), 0) }

        // Delivers values posted to the LiveData.
        shadowOf(Looper.getMainLooper()).idle()
        val copies = File(ApiConstants.RECOVERY_DIR).listFiles()!!.sortedBy { it.name }
        // Three copies from the first run plus one from the second.
        assertEquals(4, copies.size)
        // The second copy of a.jpg gets a name of its own instead of overwriting the first.
        assertEquals(2, copies.count { it.name.startsWith("a") })
        assertArrayEquals(files[1].fileHandle.readBytes(), copies.first { it.name.startsWith("b") }.readBytes())
        assertEquals(UiStatus.SUCCESS, model.resourceLiveData.value!!.status)
        // Holds the last run only, which restored one file.
        assertEquals(1, model.resourceLiveData.value!!.data)
        // Counts restore runs, not files.
        assertEquals(2, AppPrefs.preferences().getInt("restore_times", 0))
    }
}
