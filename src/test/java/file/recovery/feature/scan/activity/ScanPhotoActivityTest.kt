package file.recovery.feature.scan.activity

import android.content.Intent
import android.os.Environment
import android.os.Looper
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
    @Test
    fun selectingFilesCountsThemOnTheRecoverButton() {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        PendingFileCache.items = ArrayList((1..3).map {
            RecoveryFileInfo(File(dir, "p$it.jpg").apply { writeText("x") }, "jpg", 2, "jpg", System.currentTimeMillis())
        })
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScanPhotoActivity::class.java).putExtra("TITLE_NAME", "Camera")
        val activity = Robolectric.buildActivity(ScanPhotoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.resultRecycler)
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val button = activity.findViewById<MaterialButton>(R.id.recoveryBtn)
        // One date header, then the three photos.
        assertEquals(4, list.adapter!!.itemCount)
        assertFalse(button.isClickable)

        list.getChildAt(1).findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        list.getChildAt(2).findViewById<AppCompatCheckBox>(R.id.ivSelect).performClick()
        assertEquals("Recover (2)", button.text.toString())
        assertTrue(button.isClickable)

        val selectAll = activity.findViewById<MaterialCheckBox>(R.id.selectAllBox)
        selectAll.performClick()
        assertEquals("Recover (3)", button.text.toString())
        selectAll.performClick()
        assertEquals("Recover (0)", button.text.toString())
        assertFalse(button.isClickable)
    }
}
