package listeners

import adapter.PurchaseDetailsAdapter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** Item click of a list adapter; [kind] 8 is the paywall's product list, where a tap selects the row. */
class AdapterItemListener(@JvmField val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast expects the product list adapter; any other adapter throws ClassCastException.
        val purchaseAdapter = adapter as PurchaseDetailsAdapter
        // Exactly one row ends up selected: the one that was tapped.
        purchaseAdapter.data.forEachIndexed { index, item -> item.isSelected = index == position }
        purchaseAdapter.notifyDataSetChanged()
    }
}
