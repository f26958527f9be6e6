package photoenhancer.callbacks

import android.view.View
import enhance.LoadingDialog
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import media.utils.EnhancePhotoJob
import java.util.Timer
import java.util.TimerTask

/**
 * The enhance button: shows the waiting dialog, whose text moves through the activity's messages
 * every three seconds, and sends the photo to the enhance service off the main thread.
 */
class EnhanceClickListener(private val activity: PhotoEnhanceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no source photo, no dialog, timer or job starts.
        val file = activity.sourceFile ?: return
        val dialog = LoadingDialog()
        // The user cannot dismiss the dialog while the job runs.
        dialog.isCancelable = false
        activity.loadingDialog = dialog
        dialog.show(activity.supportFragmentManager, "LoadingDialog")
        // Stops an earlier timer so two never step the messages at once.
        activity.timer?.cancel()
        val timer = Timer()
        activity.timer = timer
        var index = 0
        // First message at once, then one every 3000 ms; with three messages the order is 0, 1, 2,
        // 0.
        timer.schedule(object : TimerTask() {
            override fun run() {
                val messageId = activity.messageIds[index % activity.messageIds.size]
                index++
                activity.runOnUiThread { dialog.setMessage(activity.getString(messageId)) }
            }
        }, 0L, 3000L)
        Thread { EnhancePhotoJob(file.filePath, activity.viewModel).run() }.start()
    }
}
