package app.preview.listener

import file.recovery.feature.preview.PreViewFileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that runs the pending callback of [PreViewFileActivity], if any.
 */
class InitDataCoroutine(
    private val activity: PreViewFileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no callback is pending.
        activity.pendingProCallback?.invoke()
    }
}
