package file.recovery.feature.photoenhancer

import android.content.Intent
import android.os.Looper
import android.view.View
import app.enhance.OssUploader
import enhanceserver.EnhanceServer
import file.recovery.application.MainApplication
import file.recovery.data.bean.Picture
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import media.utils.ShadowInetAddresses
import org.junit.After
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

/**
 * Each test runs the enhance flow against its own local EnhanceServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowInetAddresses::class])
class PhotoEnhanceActivityTest {
    private val server = EnhanceServer(0)

    @Before
    fun startServer() {
        server.start()
        // The URL property is set and the cached uploader cleared, so the uploader is rebuilt
        // against this test's server.
        System.setProperty("enhance.server.url", server.baseUrl())
        OssUploader.instance = null
        // An earlier test's application may have left its remote-config callback, which its fetch still calls.
        app.remoteconfig.RemoteConfigHelper.listener = null
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("enhance.server.url")
    }

    /**
     * The picture travels as key_file, and its type string is what the screen checks, so "gif" is
     * refused.
     */
    private fun open(file: File, type: String): PhotoEnhanceActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoEnhanceActivity::class.java)
            .putExtra("key_file", Picture(type, file, 0))
        return Robolectric.buildActivity(PhotoEnhanceActivity::class.java, intent).setup().get()
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Waits up to 60 seconds of real time, checking every 50 ms; on timeout it returns and the
        // asserts that follow fail.
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun enhanceShowsTheResultTwiceAsLargeAndSaveOpensTheSuccessScreen() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        // A 40 by 30 JPEG, so the enhanced result is expected at twice that size, 80 by 60.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val activity = open(photo, "jpg")
        idleUntil { activity.binding.imageView.drawable != null }
        assertNotNull(activity.binding.imageView.drawable)

        activity.binding.enhanceButton.performClick()
        val layers = activity.binding.outerLayer.bitmapLayerView
        // The enhance is done once both bitmaps are set and the after layer is visible.
        idleUntil { layers.beforeBitmap != null && layers.afterVisible }
        assertEquals(80, activity.enhancedBitmap!!.width)
        assertEquals(60, activity.enhancedBitmap!!.height)
        assertEquals(View.VISIBLE, activity.binding.outerLayer.visibility)
        assertTrue(layers.afterVisible && layers.beforeBitmap != null && layers.afterBitmap != null)

        activity.binding.saveButton.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SaveSuccessActivity::class.java.name, started.component!!.className)
        // The success screen is built from the started intent, so it shows the image that save
        // handed to it.
        val success = Robolectric.buildActivity(SaveSuccessActivity::class.java, started).setup().get()
        idleUntil { success.binding.savedImage.drawable != null }
        assertNotNull(success.binding.savedImage.drawable)
    }

    @Test
    fun aGifIsRefusedAndAStoppedServerShowsTheErrorDialog() {
        // The screen finishes during setup for a gif; the eight bytes only make the file exist.
        val gif = File(RuntimeEnvironment.getApplication().cacheDir, "anim.gif").apply { writeBytes(ByteArray(8)) }
        assertTrue(open(gif, "gif").isFinishing)

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // Stopping the server before the screen opens makes the enhance request fail, which brings
        // up ErrorDialogFragment.
        server.stop()
        val activity = open(photo, "jpg")
        activity.binding.enhanceButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("ErrorDialogFragment") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ErrorDialogFragment"))
    }
}
