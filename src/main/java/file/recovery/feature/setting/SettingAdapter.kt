package file.recovery.feature.setting

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.dialog.DialogClickListener
import file.recovery.R
import app.ui.ActivityClickListener
import java.util.ArrayList

/**
 * Binds rows by the view type returned from each item's a().
 */
class SettingAdapter(list: ArrayList<C3.a_2>?) : z3.b_2<C3.a_2, BaseViewHolder>(list) {
    override fun b(holder: BaseViewHolder, item: C3.a_2) {
        when (item.a()) {
            0 -> {
                // Safe casts leave title and listener null when an item's type and class disagree.
                val actionItem = item as? ActionItem
                val itemTitle = actionItem?.title
                with(holder) {
                    setText(R.id.tvTitle, itemTitle)
                    itemView.setOnClickListener(DialogClickListener(actionItem, 5))
                }
            }

            1 -> {
                val versionItem = item as? VersionItem
                val itemTitle = versionItem?.title
                // The version label is a fixed string shown only for a VersionItem.
                val version = if (versionItem != null) "1.1.08" else null
                with(holder) {
                    setText(R.id.tvTitle, itemTitle)
                    setText(R.id.tvVersion, version)
                    itemView.setOnClickListener(ActivityClickListener(versionItem, 8))
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick()
    }

    /**
     * View type 0; title and listener must be set before binding or access throws.
     */
    class ActionItem : C3.a_2 {
        lateinit var title: String
        lateinit var listener: ItemClickListener

        override fun a() = 0
    }

    /**
     * View type 1; the listener may stay null.
     */
    class VersionItem : C3.a_2 {
        lateinit var title: String
        var listener: VersionItemClick? = null

        override fun a() = 1
    }
}
