package app.ui

import android.view.View
import app.screens.LaunchAction
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity
import file.recovery.feature.photoenhancer.activity.SaveSuccessActivity
import file.recovery.feature.setting.SettingAdapter

/** Click listener shared by several screens; [kind] selects what a click does on [target]. */
class ActivityClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Each kind casts target to its own screen's type; a mismatch throws ClassCastException.
     */
    override fun onClick(v: View?) {
        // Kinds other than 1 and 2 fall through to the version row; a null target there does
        // nothing.
        when (kind) {
            // The enhancer's save button saves the enhanced photo.
            1 -> LaunchAction(target as PhotoEnhanceActivity, 1).invoke()
            // The save-success toolbar's back arrow goes back as the back key does.
            2 -> (target as SaveSuccessActivity).onBackPressedDispatcher.onBackPressed()
            // The version row counts the tap.
            else -> (target as SettingAdapter.VersionItem?)?.listener?.onItemClick()
        }
    }
}
