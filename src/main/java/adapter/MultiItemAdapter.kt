package adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import entity.ListItem

/**
 * A list of ListItem rows of several kinds: each item type is inflated from the layout given to
 * addItemType, which the screens call from outside the adapter.
 */
abstract class MultiItemAdapter(data: MutableList<out ListItem>?) :
    BaseQuickAdapter<ListItem, BaseViewHolder>(0, data?.let { ArrayList<ListItem>(it) }) {

    // Maps itemType to a layout resource. A type that was never registered reads as 0 from the
    // SparseIntArray.
    private val layouts = SparseIntArray()

    fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    // The row kind comes from the item itself, so every itemType used in data needs an addItemType
    // call before binding.
    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))
}
