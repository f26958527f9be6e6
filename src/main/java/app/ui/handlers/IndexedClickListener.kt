package app.ui.handlers

import android.view.View
import file.recovery.feature.widget.MediaRankLayout

/** Kind 7: a tap on the second preview of a MediaRankLayout opens the file at index 1. */
class IndexedClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Same as kind 7 of ScanZipNavigationListener; other kinds are ignored.
            7 -> (target as MediaRankLayout).onItemClickListener?.onItemClick(1)
        }
    }
}
