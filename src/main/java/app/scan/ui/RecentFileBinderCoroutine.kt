package app.scan.ui

import file.recovery.feature.scan.activity.RecentFileActivity
import kotlinx.coroutines.CoroutineScope

/** Reloads the recent files list once the screen is created. */
class RecentFileBinderCoroutine(
    private val activity: RecentFileActivity,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends only as long as refreshFiles does, in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.refreshFiles()
    }
}
