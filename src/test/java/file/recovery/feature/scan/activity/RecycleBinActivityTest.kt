package file.recovery.feature.scan.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.service.AndroidUtils
import app.service.FileUtils
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.BaseApplication
import app.files.recovery.ApiConstants
import file.recovery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import androidx.core.content.FileProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RecycleBinActivityTest {
    /**
     * RECOVERY_DIR was fixed by the first test's application, and FileProvider keeps the roots it
     * read first in a static map: point this test's storage at that folder, empty it, and let the roots be
     * read anew.
     */
    @Before
    fun useTheRecoveryDirOfThisProcess() {
        // The parent of RECOVERY_DIR becomes external storage, so the screen reads exactly the
        // folder this test fills.
        ShadowEnvironment.setExternalStorageDirectory(File(ApiConstants.RECOVERY_DIR).parentFile!!.toPath())
        File(ApiConstants.RECOVERY_DIR).deleteRecursively()
        // This reflects on a private field. A rename in FileProvider makes getDeclaredField throw,
        // and every test here fails during setup.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    private fun show(waitMillis: Long = 10_000): RecyclerView {
        val activity = Robolectric.buildActivity(RecycleBinActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + waitMillis
        // Sleep first, then idle, because loading runs off the main thread. The loop stops at the
        // first item or the deadline, so an empty folder always waits the full time.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline)
        // Lay the list out so getChildAt returns rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun listsTheRecoveredFilesAndOpensOneThroughTheFileProvider() {
        val dir = File(ApiConstants.RECOVERY_DIR).apply { mkdirs() }
        // A modification time far in the past, so new.txt, written just now, is the newer file.
        File(dir, "old.txt").apply { writeText("12345"); setLastModified(1_000_000_000_000) }
        File(dir, "new.txt").writeText("1234567890")

        val list = show()

        assertEquals(2, list.adapter!!.itemCount)
        // The list is newest first.
        val first = list.getChildAt(0)
        assertEquals("new.txt", first.findViewById<TextView>(R.id.fileNameText).text.toString())
        assertEquals("old.txt", list.getChildAt(1).findViewById<TextView>(R.id.fileNameText).text.toString())
        val activity = list.context as android.app.Activity
        // With no app to view the file, the tap says so.
        first.performClick()
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast())

        val uri = AndroidUtils.getFileUri(activity, File(dir, "new.txt"))
        assertTrue(uri.toString().startsWith("content://file.recovery.core.fileProvider/"))
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, FileUtils.getMimeType("new.txt") ?: "*/*")
        shadowOf(activity.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" }
        })
        first.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(uri, opened.data)
    }

    @Test
    fun anEmptyRecoveryFolderListsNothing() {
        // One second is enough: with nothing to load, show() returns only at its deadline anyway.
        assertEquals(0, show(1_000).adapter!!.itemCount)
    }
}
