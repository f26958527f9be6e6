package file.recovery.feature.preview.video

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import app.remoteconfig.ConfigParams
import app.remoteconfig.EventFilterConfig
import app.remoteconfig.RemoteConfigHelper
import com.google.firebase.remoteconfig.internal.b_2
import listeners.RemoteConfigCallback
import app.fileutils.FileUtils
import file.recovery.data.bean.Video
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.core.content.FileProvider
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPreviewActivityTest {
    /** FileProvider keeps the roots of the first test's application in a static map; read this test's anew. */
    @Before
    fun forgetEarlierFileProviderRoots() {
        // This reflects on a private field. If FileProvider renames it, getDeclaredField throws
        // NoSuchFieldException and every test here fails before it starts.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    private fun launch(): VideoPreviewActivity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The bytes don't matter here: the duration comes from the shadow player below, not from
        // this file.
        val file = File(context.cacheDir, "lost.mp4").apply { writeBytes(ByteArray(16)) }
        return Robolectric.buildActivity(
            VideoPreviewActivity::class.java,
            Intent(context, VideoPreviewActivity::class.java).putExtra("file", Video("mp4", file, 1))
        ).setup().get()
    }

    @Test
    fun preparedVideoShowsItsDuration() {
        val activity = launch()
        val player = MediaPlayer()
        // ShadowMediaPlayer only prepares data sources it has been told about. Registering "lost"
        // with 65000 ms lets prepare() succeed and report that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("lost"), ShadowMediaPlayer.MediaInfo(65000, 0))
        player.setDataSource("lost")
        player.prepare()
        // Calls the listener the activity set on its VideoView directly, as if the view had
        // finished preparing.
        shadowOf(activity.binding.videoView).onPreparedListener.onPrepared(player)
        // The seek bar counts in milliseconds, so its max equals the duration.
        assertEquals(65000, activity.binding.controls.seekBar.max)
        assertEquals(FileUtils.formatDuration(65000), activity.binding.controls.tvDuration.text.toString())
    }

    /** Past 3.2 s a free user may seek only while ad monetization is on; pro users always may. */
    @Test
    fun seekPastTheFreeWindowFollowsProAndMonetization() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        logging.AppContext.application = app
        logging.AppContext.context = app
        RemoteConfigHelper.init(EventFilterConfig.getInstance(), ConfigParams().apply { region = "US" }, object : RemoteConfigCallback {
            override fun onReady() {}
            override fun onRefreshed() {}
        })
        // Let whatever init posted to the main thread run before the activity reads config.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = launch()
        activity.binding.controls.seekBar.max = 10000
        // 3000 of 10000 ms is under the 3.2 s free window, so even a free user may seek.
        activity.binding.controls.seekBar.progress = 3000
        AppPrefs.setProUser(false)
        assertTrue(activity.isSeekAllowed())
        // 5000 ms is past the window, so from here the answer depends on pro status and
        // monetization.
        activity.binding.controls.seekBar.progress = 5000
        // Remote config answers nothing, so monetization counts as on.
        assertTrue(activity.isSeekAllowed())
        // Writing the flag straight into the activated cache makes the parameter read false
        // without any fetch.
        val activated = b_2()
        activated.b.put("app_AdMonetizationEnable", "false")
        RemoteConfigHelper.frc.parameterReader.activatedCache.container = activated
        try {
            assertFalse(activity.isSeekAllowed())
            AppPrefs.setProUser(true)
            assertTrue(activity.isSeekAllowed())
        } finally {
            // Restoring an empty cache and clearing pro in finally keeps a failed assert from
            // leaking either into other tests.
            RemoteConfigHelper.frc.parameterReader.activatedCache.container = b_2()
            AppPrefs.setProUser(false)
        }
    }
}
