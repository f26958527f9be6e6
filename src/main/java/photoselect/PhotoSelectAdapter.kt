package photoselect

import adapter.MultiItemAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import entity.ListItem
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile

/** The enhancer's photo grid: one square thumbnail per recovered picture; a tap on it is a child click. */
class PhotoSelectAdapter(data: MutableList<PictureGridItem>?) : MultiItemAdapter(data) {

    /** Told of taps on the child views registered with addChildClickViewIds. */
    var itemClickListener: OnItemChildClickListener?
        get() = getOnItemChildClickListener()
        set(value) = setOnItemChildClickListener(value)

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        // Items must be PictureGridItem or the cast throws; Glide loads the file path into
        // iv_check.
        Glide.with(holder.itemView).load((item as PictureGridItem).file.filePath).into(holder.getView<ImageView>(R.id.iv_check))
    }

    /** A grid cell: the picture it shows, in layout type 0. */
    class PictureGridItem(val file: IRecoveryFile) : ListItem {
        /**
         * 0 for every cell, so all cells share one layout.
         */
        override val itemType: Int get() = 0
    }
}
