package file.recovery.feature.scan.activity

import kotlinx.coroutines.CoroutineScope

/** The paywall opened from the toolbar returned OK: the action stored before it runs. */
class ShowAdCallbackRunner(
    private val activity: RecentFileActivity,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no action was stored, nothing happens.
        activity.onAdShown?.invoke()
    }
}
