/*
 * Closes the preview activity with RESULT_OK when run as a coroutine block, setting the result
 * first because finish() delivers whatever result is set at that point.
 */
package app.preview.listener

import android.app.Activity
import file.recovery.feature.preview.PreViewFileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that finishes [PreViewFileActivity] with [Activity.RESULT_OK].
 */
class FinishWithResultCoroutine(
    private val activity: PreViewFileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
