package onboarding

import android.view.View
import file.recovery.feature.navigation.NavigationActivity

/** The guide's button on its second page (kind 0): go on to the last page. */
class ScanPhotoSelectAllListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as NavigationActivity).viewPager?.currentItem = 2
    }
}
