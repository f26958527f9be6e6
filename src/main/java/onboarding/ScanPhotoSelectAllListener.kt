package onboarding

import android.view.View
import file.recovery.feature.navigation.NavigationActivity
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity

/**
 * Kind 0: the guide's button on its second page goes on to the last page. Kind 1: the enhancer's
 * toolbar arrow leaves as back does (asking first while a result would be lost).
 */
class ScanPhotoSelectAllListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind but 1 is the guide; target must be of the matching activity or the cast throws.
        when (kind) {
            1 -> (target as PhotoEnhanceActivity).onExitRequested()
            else -> (target as NavigationActivity).viewPager?.currentItem = 2
        }
    }
}
