package file.recovery.feature.setting

import app.util5.AppLinks

/**
 * Opens an e-mail to the app's feedback address.
 */
class FeedbackItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        // Each tap starts a new feedback mail, and nothing is kept on the activity.
        AppLinks.sendFeedbackEmail(activity)
    }
}
