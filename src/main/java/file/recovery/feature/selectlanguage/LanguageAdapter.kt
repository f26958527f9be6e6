/*
 * Binds each row of the language list: the item's text goes into the row, the state indicator
 * stays hidden unless the item is selected, and a click listener gets both the item and this
 * adapter.
 */
package file.recovery.feature.selectlanguage

import presenter.PresenterFactory
import entity.ListItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import file.recovery.R
import listener.LanguageItemClickListener
import adapter.MultiItemAdapter

class LanguageAdapter(data: ArrayList<ListItem>?) : MultiItemAdapter(data) {
    override fun convert(holder: BaseViewHolder, item: ListItem) {
        val languageItem = item as LanguageItem
        holder.setText(R.id.textView, languageItem.text)
        // Hidden first because row views are reused, so a row that showed a selected item would
        // otherwise keep its indicator.
        holder.setGone(R.id.stateView, true)
        holder.itemView.setOnClickListener(LanguageItemClickListener(languageItem,this))
        if(languageItem.selected){
            holder.setGone(R.id.stateView, false)
        }
    }

    class LanguageItem : ListItem {
        lateinit var text: String
        lateinit var listener: PresenterFactory
        var selected =false
        override val itemType: Int
            get() = 1
    }
}
