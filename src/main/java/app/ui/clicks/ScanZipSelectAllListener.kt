package app.ui.clicks

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Click listener shared by several views, chosen by kind. Kind 10: the layer over a media grid cell
 * hands the tap to its row, so the list's item click runs.
 */
class ScanZipSelectAllListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            10 -> (target as BaseViewHolder).itemView.performClick()
        }
    }
}
