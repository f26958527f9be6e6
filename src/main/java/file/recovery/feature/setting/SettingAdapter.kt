/*
 * Turns the settings items into rows: each item's itemType selects a registered layout, and
 * convert fills the title and attaches a click listener built from that item.
 */
package file.recovery.feature.setting

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.dialog.DialogClickListener
import file.recovery.R
import app.ui.ActivityClickListener
import java.util.ArrayList

/**
 * Binds rows by the view type returned from each item's itemType.
 */
class SettingAdapter(list: ArrayList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    /**
     * Short wrapper over addItemType; every itemType in the list needs a layout registered here
     * before rows are bound.
     */
    fun n(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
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
                // The version text is a fixed string, not read from package info, and is set only
                // when the item really is a VersionItem.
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
     * title is lateinit and convert reads it, so it must be assigned before the item reaches the
     * adapter.
     */
    class ActionItem : MultiItemEntity {
        lateinit var title: String
        lateinit var listener: ItemClickListener

        override val itemType get() = 0
    }

    class VersionItem : MultiItemEntity {
        lateinit var title: String
        var listener: VersionItemClick? = null

        override val itemType get() = 1
    }
}
