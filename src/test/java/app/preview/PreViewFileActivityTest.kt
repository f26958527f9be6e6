package app.preview

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.dialog.DetailsDialogFragment
import app.handlers.AudioPreviewDialogFragment
import app.util5.DateFormatter
import file.recovery.R
import file.recovery.data.bean.Document
import file.recovery.feature.preview.PreViewFileActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import file.recovery.feature.recovery.activity.RecoveryFileActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreViewFileActivityTest {
    /**
     * Passes the file as the Parcelable "File" extra. It then idles the main looper so dialogs
     * posted during setup are showing before the test looks them up.
     */
    private fun host(file: Any): PreViewFileActivity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = Intent(context, PreViewFileActivity::class.java).putExtra("File", file as android.os.Parcelable)
        val activity = Robolectric.buildActivity(PreViewFileActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun documentDetailsShowNameSizeAndDate() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "report.pdf").apply { writeBytes(ByteArray(2048)) }
        // A 2048-byte file: the size text must equal formatFileSize(2048), and the date must start
        // with a yyyy-MM-dd date.
        val activity = host(Document("pdf", file, 3))
        val dialog = activity.supportFragmentManager
            .findFragmentByTag("file.recovery.feature.preview.detailsDialogFragment") as DetailsDialogFragment
        val view = dialog.requireView()
        assertEquals("report.pdf", view.findViewById<TextView>(R.id.details_name).text.toString())
        assertEquals(DateFormatter.formatFileSize(2048), view.findViewById<TextView>(R.id.details_size).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.details_date).text.toString().matches(Regex("\\d{4}-\\d{2}-\\d{2} .*")))
    }

    @Test
    fun audioPreviewPreparesWithNameFormatAndDuration() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val mp3 = File(context.cacheDir, "voice.mp3").apply { writeBytes(ByteArray(16)) }
        // Robolectric's MediaPlayer needs media info registered for a path before it can prepare
        // it. Here it gets a 4000 ms duration.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource(mp3.path),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0)
        )
        val activity = host(file.recovery.data.bean.Audio("mp3", mp3, 2))
        val dialog = activity.supportFragmentManager
            .findFragmentByTag("file.recovery.feature.preview.audio.AudioPreviewDialogFragment") as AudioPreviewDialogFragment
        // Preparing finishes on a later looper turn, so idle again before reading the binding.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.binding!!
        assertEquals("voice.mp3", binding.fileNameText.text.toString())
        assertTrue(dialog.viewModel.isPrepared)
        assertEquals(app.fileutils.FileUtils.formatDuration(4000), binding.durationText.text.toString())
    }

    @Test
    fun theHostClosesAfterAnAudioThatCantPlayAndAfterTheRecoveryScreen() {
        val dir = org.robolectric.RuntimeEnvironment.getApplication().cacheDir
        // A file that can't be played shows the file_open_failed toast and finishes the host.
        val audio = host(file.recovery.data.bean.Audio("mp3", File(dir, "song.mp3").apply { writeText("not audio") }, 2))
        assertEquals(audio.getString(R.string.file_open_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(audio.isFinishing)

        val document = host(Document("pdf", File(dir, "notes.pdf").apply { writeText("%PDF-1.4") }, 3))
        val details = document.supportFragmentManager
            .findFragmentByTag("file.recovery.feature.preview.detailsDialogFragment") as DetailsDialogFragment
        // Recover opens RecoveryFileActivity for a result, and the host finishes once that screen
        // returns.
        details.requireView().findViewById<android.view.View>(R.id.details_recover).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(document).nextStartedActivity
        assertEquals(RecoveryFileActivity::class.java.name, started.component!!.className)
        // The recovery screen only closes, with no result code.
        shadowOf(document).receiveResult(started, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(document.isFinishing)
    }
}
