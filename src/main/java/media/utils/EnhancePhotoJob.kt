/*
 * Starts enhancement of one photo path and routes the outcome to the view model. Paths not ending
 * in .jpg go to a bitmap save task on the high-priority executor. Paths ending in .jpg are sent
 * straight to the enhance request center with the session's event listener. Either way, results
 * come back through EnhanceResultCallback into enhancedResult.
 */
package media.utils

import ads.EnhanceRequest
import app.enhance.EnhanceRequestCenter
import app.model.ProductResult
import app.remoteimage.BitmapSaveTask
import app.session.AppConfig
import app.session.SessionManager2
import app.threading.HighPriorityExecutors
import app.analytics2.AppContext

class EnhancePhotoJob(
    private val photoPath: String,
    private val viewModel: PhotoEnhancementViewModel
) {
    fun run() {
        val sessionManager2 = SessionManager2.getInstance()
        val context = AppContext.app
        val resultCallback = EnhanceResultCallback(viewModel)
        // The suffix check is case-sensitive, so a path ending in ".JPG" takes the save-task
        // branch.
        if (!photoPath.endsWith(".jpg")) {
            val bitmapSaveTask = BitmapSaveTask(context, AppConfig(sessionManager2, resultCallback, context, photoPath))
            bitmapSaveTask.executeOnExecutor(HighPriorityExecutors.executor)
            return
        }
        // The callback is set as the listener before the request starts, so events from this
        // request reach it.
        sessionManager2.listener = resultCallback
        val request = EnhanceRequest(photoPath)
        EnhanceRequestCenter.getInstance(context).startEnhance(request, sessionManager2.eventListener)
    }

    class EnhanceResultCallback(val viewModel: PhotoEnhancementViewModel) {
        fun onResult(result: String?) {
            val safeResult = result ?: ""
            // A null result becomes an empty string, and postValue lets this run off the main
            // thread.
            viewModel.enhancedResult.postValue(ProductResult.BillingResultStatus.error(safeResult))
        }

        fun onFailure(message: String?) {
            // Failures take the same path as results.
            onResult(message)
        }
    }
}
