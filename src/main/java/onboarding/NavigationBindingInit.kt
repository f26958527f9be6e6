package onboarding

import android.app.Activity
import motion.ActivityNavigationBinding

/** Lazy initializer of the guide screen's binding (kind 0: inflate it for the activity). */
class NavigationBindingInit(@JvmField val activity: Activity, @JvmField val kind: Int) : () -> ActivityNavigationBinding {
    /**
     * Each call inflates a new binding from the activity's own layout inflater.
     */
    override fun invoke(): ActivityNavigationBinding = ActivityNavigationBinding.inflate(activity.layoutInflater)
}
