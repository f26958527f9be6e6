package media.utils

import android.os.Looper
import app.model.UiStatus
import enhanceserver.EnhanceServerRule
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's InetAddresses resolves host names, so "localhost" would count as a numeric address
 * and the OSS SDK would take its IP-endpoint path; on a device only literals are numeric.
 */
@Implements(android.net.InetAddresses::class)
class ShadowInetAddresses {
    companion object {
        @JvmStatic
        @Implementation
        fun isNumericAddress(address: String): Boolean = com.google.common.net.InetAddresses.isInetAddress(address)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = app.analytics2.BaseApplication::class, shadows = [ShadowInetAddresses::class])
class EnhancePhotoJobTest {
    /**
     * The rule runs a local server for each test.
     */
    @get:Rule
    val serverRule = EnhanceServerRule()
    private val server get() = serverRule.server

    private fun enhance(photo: File): PhotoEnhancementViewModel {
        val viewModel = PhotoEnhancementViewModel()
        // run() returns before the result, so the LiveData is polled for up to 60 s while the main
        // looper runs.
        EnhancePhotoJob(photo.path, viewModel).run()
        val end = System.currentTimeMillis() + 60_000
        while (viewModel.enhancedResult.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun photoIsUploadedEnhancedToTwiceItsSizeAndAStoppedServerGivesAnError() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        // 40x30, so a doubled result is 80x60.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)

        val result = enhance(photo).enhancedResult.value!!
        assertEquals(UiStatus.SUCCESS, result.status)
        assertEquals(80, result.data!!.bitmap.width)
        assertEquals(60, result.data!!.bitmap.height)
        // Credentials are fetched, and the photo itself goes up as a PUT of a .jpg.
        assertTrue(server.requests.contains("POST /api/oss/get_sts_info"))
        assertTrue(server.requests.any { it.startsWith("PUT ") && it.endsWith(".jpg") })

        // With the server gone, the same photo must still post a result, and it must be ERROR.
        server.stop()
        assertEquals(UiStatus.ERROR, enhance(photo).enhancedResult.value!!.status)
    }
}
