package file.recovery.feature.preview.video

import android.content.Intent
import android.media.MediaPlayer
import androidx.test.core.app.ApplicationProvider
import app.fileutils.FileUtils
import file.recovery.data.bean.Video
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPreviewActivityTest {
    private fun launch(): VideoPreviewActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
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
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("lost"), ShadowMediaPlayer.MediaInfo(65000, 0))
        player.setDataSource("lost")
        player.prepare()
        shadowOf(activity.binding.videoView).onPreparedListener.onPrepared(player)
        assertEquals(65000, activity.binding.controls.seekBar.max)
        assertEquals(FileUtils.formatDuration(65000), activity.binding.controls.tvDuration.text.toString())
    }

    /** Past 3.2 s a free user may seek while ad monetization is on (the default); pro users always may. */
    @Test
    fun seekPastTheFreeWindowFollowsProAndMonetization() {
        val activity = launch()
        activity.binding.controls.seekBar.max = 10000
        activity.binding.controls.seekBar.progress = 3000
        AppPrefs.setProUser(false)
        assertTrue(activity.isSeekAllowed())
        activity.binding.controls.seekBar.progress = 5000
        // Remote config answers nothing, so monetization counts as on.
        assertTrue(activity.isSeekAllowed())
        AppPrefs.setProUser(true)
        assertTrue(activity.isSeekAllowed())
    }
}
