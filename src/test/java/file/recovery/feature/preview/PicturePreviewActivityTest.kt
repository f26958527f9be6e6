package file.recovery.feature.preview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import file.recovery.data.bean.Picture
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs
import selection.RecoveryFileHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PicturePreviewActivityTest {
    @Test
    fun photoIsDrawnAndRecoverHandsItToTheRecoveryScreen() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "lost.png")
        // A real 40×30 PNG, so the preview has an image it can decode and draw.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picture = Picture("png", file, 0)
        // Pro status is set before setup(), so anything the screen reads while it is created
        // already sees a pro user.
        AppPrefs.setProUser(true)
        val controller = Robolectric.buildActivity(
            PicturePreviewActivity::class.java,
            Intent(context, PicturePreviewActivity::class.java).putExtra("File", picture)
        ).setup()
        val activity = controller.get()
        assertEquals("lost.png", activity.binding.toolbar.title.toString())
        // The image loads off the main thread, so idle the looper and sleep until a drawable
        // lands. After 5 s the loop gives up, so a failure shows up in the assert below instead of
        // hanging the test.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.binding.photoView.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(activity.binding.photoView.drawable)

        activity.binding.recoverButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RecoveryFileActivity::class.java.name, started.component?.className)
        // The picture reaches the recovery screen through the static holder; the started intent is
        // only checked for its target.
        assertEquals(listOf(picture), RecoveryFileHolder.retrieveFilesList)
    }
}
