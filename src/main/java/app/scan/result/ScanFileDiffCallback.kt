package app.scan.result

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import scan.item.DateHeaderItem
import scan.item.FileEntry

/**
 * Items match only by equality, so a changed entry counts as a different item.
 */
class ScanFileDiffCallback : DiffUtil.ItemCallback<MultiItemEntity>() {
    override fun areItemsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        // A different item type is never the same content, whatever the fields hold.
        if (oldItem.itemType != newItem.itemType) return false
        
        return when {
            oldItem is DateHeaderItem && newItem is DateHeaderItem -> 
                oldItem.date == newItem.date
            // A file row must be redrawn when its selection changes, even if the path is the same.
            oldItem is FileEntry && newItem is FileEntry -> 
                (oldItem.file.filePath == newItem.file.filePath && oldItem.selected == newItem.selected)
            else -> false
        }
    }
}
