/*
 * Drives list diffing for scan results that mix date headers and file entries.
 */
package app.scan.result

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import model.DateHeaderItem
import model.FileEntry

class ScanFileDiffCallback : DiffUtil.ItemCallback<MultiItemEntity>() {
    override fun areItemsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        // Identity is plain `equals`, so two items are the same only if their `equals` says so.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        // Items of different view types never count as having the same contents.
        if (oldItem.itemType != newItem.itemType) return false
        
        return when {
            // Headers with the same timestamp are treated as unchanged.
            oldItem is DateHeaderItem && newItem is DateHeaderItem -> 
                oldItem.timestamp == newItem.timestamp
            // The `selected` flag is compared too, so toggling a checkbox marks the row as changed
            // and it is rebound.
            oldItem is FileEntry && newItem is FileEntry -> 
                (oldItem.recoveryFile.filePath == newItem.recoveryFile.filePath && oldItem.selected == newItem.selected)
            else -> false
        }
    }
}
