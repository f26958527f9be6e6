package observers

import android.view.View
import androidx.lifecycle.Observer
import app.model.ProductResult
import app.model.TaskResult
import app.model.UiStatus
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import ads.admob.DispatchTask
import kotlin.concurrent.thread
import threading.MainThread

/**
 * The enhance result (kind 1): the waiting dialog closes; an enhanced photo goes into the compare
 * view beside the original and can be saved, a failure shows the error dialog.
 */
class ValueObserver(private val activity: PhotoEnhanceActivity, private val kind: Int) : Observer<ProductResult<*, *>?> {
    override fun onChanged(value: ProductResult<*, *>?) {
        // Null and RUNNING values are skipped, so the waiting dialog stays up until a final status
        // arrives.
        if (value == null || value.status == UiStatus.RUNNING) {
            return
        }
        // The timer and dialog are cleared before either branch, so the error dialog never opens
        // over the waiting one.
        activity.timer?.cancel()
        activity.timer = null
        activity.loadingDialog?.dismissAllowingStateLoss()
        activity.loadingDialog = null
        // Data that is not a TaskResult gives null here and is handled as a failure.
        val bitmap = (value.data as? TaskResult)?.bitmap
        if (value.status != UiStatus.SUCCESS || bitmap == null) {
            activity.showErrorDialog()
            return
        }
        activity.enhancedBitmap = bitmap
        // Leaving now would lose the result, so back asks first.
        activity.showExitDialog = true
        activity.binding.run {
            // The original loads off the main thread as setBeforeImagePath does (DispatchTask kind 8
            // posts it to the main thread); the enhanced bitmap is posted after it, since setting the
            // before image hides the after image.
            thread {
                DispatchTask(8, outerLayer, activity.sourceFile?.filePath).run()
                MainThread.handler.post { outerLayer.setAfterBitmap(bitmap) }
            }
            // The views switch at once on the main thread, before the worker thread has loaded
            // either image.
            outerLayer.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            enhanceButton.visibility = View.GONE
            saveButton.visibility = View.VISIBLE
        }
    }
}
