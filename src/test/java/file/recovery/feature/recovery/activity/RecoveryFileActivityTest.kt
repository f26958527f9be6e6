package file.recovery.feature.recovery.activity

import android.os.Environment
import android.os.Looper
import android.widget.TextView
import app.analytics2.BaseApplication
import app.files.recovery.ApiConstants
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selection.RecoveryFileHolder
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RecoveryFileActivityTest {
    @Test
    fun recoversTheSelectionAndSaysHowManyFiles() {
        // The folder is the process's: other tests recover into it too.
        File(ApiConstants.RECOVERY_DIR).deleteRecursively()
        // The source files sit outside the recovery folder, so every file counted there is a copy.
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Lost").apply { mkdirs() }
        RecoveryFileHolder.retrieveFilesList = arrayListOf<IRecoveryFile>(
            Picture("jpg", File(dir, "a.jpg").apply { writeText("a") }, 0),
            Picture("jpg", File(dir, "b.jpg").apply { writeText("b") }, 0),
            Picture("jpg", File(dir, "c.jpg").apply { writeText("c") }, 0)
        )
        val activity = Robolectric.buildActivity(RecoveryFileActivity::class.java).setup().get()
        // Before any copy runs, the count shows 0 of the 3 selected files.
        assertEquals("0/3", activity.findViewById<TextView>(R.id.countText).text.toString())
        // Advance the main looper's clock 1.1 s so work posted with a delay at start gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val result = activity.findViewById<TextView>(R.id.resultText)
        // Copying runs off the main thread, so poll up to 10 s for the result text.
        val deadline = System.currentTimeMillis() + 10_000
        while (result.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("3 files recovered", result.text.toString())
        // One copy per picture in the folder emptied at the start.
        assertEquals(3, File(ApiConstants.RECOVERY_DIR).listFiles()!!.size)
    }
}
