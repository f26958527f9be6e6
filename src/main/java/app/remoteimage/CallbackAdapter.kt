package app.remoteimage

import android.util.Log
import app.enhance.EnhanceError
import app.enhance.EnhanceResponseListener
import app.enhance.TaskStatus
import app.model.ProductResult
import app.model.TaskResult
import app.model.UiStatus
import app.session.SessionManager2
import java.util.concurrent.TimeUnit

// Receives a loaded task-query result for the query held in [target].
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) {
    /**
     * Three outcomes: FAILED reports error code 33, SUCCESSFUL hands the response to the session
     * result, and any other status polls again.
     */
    fun handleResponse(response: TaskResult) {
        // The cast throws ClassCastException if target is not a CallbackHolder.
        val task = (target as CallbackHolder)
        if (response.status == TaskStatus.FAILED) {
            val error = EnhanceError(33, "process response failed")
            // A fresh EnhanceError is passed on, carrying the same code and message as the one
            // just built.
            task.runnable.listener.onError(EnhanceError(error.code, error.reason))
        } else if (response.status == TaskStatus.SUCCESSFUL) {
            // These casts expect an EnhanceResponseListener that wraps a
            // SessionManager2.EventListener; any other type throws.
            val queryCallback = task.runnable.listener.callback as EnhanceResponseListener
            Log.d("RequestCenter", "Async Query Task Request Success")
            val cb = (queryCallback.callback as SessionManager2.EventListener).client.listener
            // With no result callback registered, the successful response is dropped without
            // notice.
            if (cb != null) {
                // postValue allows this to run off the main thread. If several values arrive
                // quickly, observers see only the latest.
                cb.viewModel.enhancedResult.postValue(ProductResult(UiStatus.SUCCESS, response, null))
            }
        } else {
            val runnable = task.runnable
            // The query time is stamped before scheduling, so it records when this retry was
            // decided, even if no executor exists.
            runnable.poller.startTime = System.currentTimeMillis()
            val poller = runnable.poller
            val scheduler = poller.scheduler
            // Without an executor no retry is scheduled and polling stops silently.
            if (scheduler != null) {
                // The delay is fixed with no backoff, so a task that stays pending is queried
                // every 3 seconds for as long as it stays pending.
                val delaySeconds = 3L
                // Each retry starts a new query runnable for the same task id and listener, 3
                // seconds later.
                scheduler.schedule(poller.TaskQueryRunnable(runnable.taskId, runnable.listener), delaySeconds, TimeUnit.SECONDS)
            }
        }
    }
}
