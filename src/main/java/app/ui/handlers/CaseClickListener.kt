package app.ui.handlers

import android.view.View
import file.recovery.feature.widget.MediaRankLayout

/** Kind 7: a tap on the third preview of a MediaRankLayout opens the file at index 2. */
class CaseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Any other kind is ignored, and a null item listener drops the tap.
            7 -> (target as MediaRankLayout).onItemClickListener?.onItemClick(2)
        }
    }
}
