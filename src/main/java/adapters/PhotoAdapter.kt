package adapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import file.recovery.R

/** The home screen's category tiles: an icon and a title each. */
class PhotoAdapter(layoutResId: Int, data: MutableList<Item>) :
    BaseQuickAdapter<PhotoAdapter.Item, BaseViewHolder>(layoutResId, data) {

    /**
     * convert reads only icon, a drawable resource id, and title. Because this is a data class,
     * items with equal fields compare equal.
     */
    data class Item(val index: Int, val icon: Int, val title: String)

    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.getView<AppCompatImageView>(R.id.home_category_icon).setImageResource(item.icon)
        holder.getView<AppCompatTextView>(R.id.home_category_title).text = item.title
    }
}
