package adapter

import app.model.ItemBatch
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import file.recovery.R

/** The paywall's product rows; one row is selected, the recommended one at first. */
class PurchaseDetailsAdapter(layoutResId: Int, list: MutableList<Item>) : BaseQuickAdapter<PurchaseDetailsAdapter.Item, BaseViewHolder>(layoutResId, list) {
    var batch: ItemBatch? = null

    var itemClickListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    fun setItems(items: List<Item>) = setList(items)

    override fun convert(holder: BaseViewHolder, item: Item) {
        // A product with an empty name shows its productId instead.
        holder.setText(R.id.tvProductName, item.plan.product.name.ifEmpty { item.plan.product.productId })
        // The row's selected state mirrors the item, so changing isSelected shows only after the
        // row is bound again.
        holder.itemView.isSelected = item.isSelected
    }

    class Plan(@JvmField val product: ProductDetails)

    class Item(@JvmField val plan: Plan, @JvmField var isSelected: Boolean) {
        /**
         * product must be a ProductDetails. Anything else, or null, makes the cast throw.
         */
        constructor(product: Any?, isSelected: Boolean) : this(Plan(product as ProductDetails), isSelected)
    }
}
