package listener

import android.view.View
import file.recovery.feature.selectlanguage.LanguageAdapter

/** A tap on a language row selects that language (only one row stays marked). */
class LanguageItemClickListener(
    private val item: LanguageAdapter.LanguageItem,
    private val adapter: LanguageAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val index = adapter.data.indexOf(item)
        // A tap on an item that is no longer in the list is ignored.
        if (index < 0) return
        item.listener.activity.selectedLanguageIndex = index
        for (row in adapter.data) {
            (row as? LanguageAdapter.LanguageItem)?.selected = row === item
        }
        // A full refresh, because any row's mark may have changed.
        adapter.notifyDataSetChanged()
    }
}
