package ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welvelix.common.activity.ThinkActivity

/**
 * Dialog base whose controller shows it under a tag; in a ThinkActivity the tag is recorded until
 * the dialog is dismissed through the controller.
 */
open class CommonDialogFragment : DialogFragment() {
    @JvmField
    val controller = DialogController(this)

    class DialogController(@JvmField val dialogFragment: DialogFragment) {
        @JvmField
        var dialogTag: String? = null

        fun show(activity: FragmentActivity, tag: String) {
            // A finishing activity or a saved state can't take a new dialog.
            if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
                return
            }
            // Only a ThinkActivity records the tag; anywhere else dialogTag stays null.
            if (activity is ThinkActivity) {
                activity.dialogTags.add(tag)
                // Keeping the tag here lets a dismissal through the controller drop the same
                // entry.
                dialogTag = tag
            }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }
    }
}
