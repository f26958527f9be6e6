package app.ui

import android.view.View
import app.screens.NavigationResultHandler

/** The guide's "start" button on its last page (kind 3): accept the policy and leave the guide. */
class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Always passes kind 1 and a null argument, whatever this listener's own kind.
        NavigationResultHandler(target, 1).invoke(null)
    }
}
