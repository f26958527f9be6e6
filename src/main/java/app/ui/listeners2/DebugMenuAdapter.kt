/*
 * Binds debug menu rows to views with a multi-type adapter. Each row's itemType picks both a
 * layout, mapped through n via addItemType, and a branch of convert that fills it. Switch rows
 * forward state changes to a ToggleCallback, and text rows forward clicks to a ClickCallback, so
 * the adapter itself stores no setting.
 */
package app.ui.listeners2

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import file.recovery.R
import java.util.ArrayList

class DebugMenuAdapter(data: ArrayList<MenuItem>) : BaseMultiItemQuickAdapter<DebugMenuAdapter.MenuItem, BaseViewHolder>(data) {

    /**
     * Common base for rows. The itemType of each subclass selects the layout and the binding
     * branch.
     */
    sealed class MenuItem : MultiItemEntity

    fun n(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    /**
     * Reports type 2, so convert fills both text views, replacing a null text with an empty
     * string.
     */
    data class TextAdapterItem(val leftText: String?, val rightText: String?, val clickCallBack: ClickCallback?) : MenuItem() {
        override val itemType: Int
            get() = 2
    }

    /**
     * Reports type 1. isChecked is only the state applied at bind time and is not updated when the
     * user flips the switch.
     */
    data class SwitchAdapterItem(val name: String, val isChecked: Boolean, val callBack: ToggleCallback?) : MenuItem() {
        override val itemType: Int
            get() = 1
    }

    override fun convert(holder: BaseViewHolder, data: MenuItem) {
        val item = data as MenuItem
        val type = item.itemType
        when (type) {
            0 -> {
                item as TextAdapterItem
                holder.setText(R.id.tv_title, item.leftText)
                holder.itemView.setOnClickListener {
                    item.clickCallBack?.onClicked(holder.itemView)
                }
            }
            1 -> {
                item as SwitchAdapterItem
                holder.setText(R.id.tv_switch_name, item.name)
                val switchView = holder.getView<SwitchCompat>(R.id.switch_button)
                val mSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    item.callBack?.onToggled(isChecked)
                }
                // The listener is cleared while isChecked is set, so restoring the stored state
                // on a reused view does not fire the callback.
                switchView.setOnCheckedChangeListener(null)
                switchView.isChecked = item.isChecked
                switchView.setOnCheckedChangeListener(mSwitchListener)
            }
            2 -> {
                item as TextAdapterItem
                holder.setText(R.id.tv_left_text, item.leftText ?: "")
                holder.setText(R.id.tv_right_text, item.rightText ?: "")
                // The click listener is set again on every bind, so a recycled view calls the
                // callback of the row it currently shows.
                holder.itemView.setOnClickListener {
                    item.clickCallBack?.onClicked(holder.itemView)
                }
            }
        }
    }

    /**
     * Implemented by the preference toggles in this package; it receives the switch's new state.
     */
    interface ToggleCallback {
        fun onToggled(isOn: Boolean)
    }

    /**
     * convert passes the row's itemView as view.
     */
    interface ClickCallback {
        fun onClicked(view: View?)
    }
}
