package app.purchase.billing

import file.recovery.feature.scan.activity.RecentFileActivity

/** Kind 1: once the paywall opened from the recent-files screen returns paid, the recovery it stopped goes on. */
class ExhaustedAction(private val activity: RecentFileActivity, private val kind: Int) : () -> Any? {
    /**
     * Always returns Unit after resuming the recovery.
     */
    override fun invoke(): Any? {
        activity.onRecoverClick()
        return Unit
    }
}
