/*
 * Lets DiffUtil match items by equality, then decide whether a match needs rebinding: different
 * view types always differ, date headers compare timestamps, file entries compare path and
 * selection, and any other pairing counts as changed.
 */
package app.scan.ui

import com.chad.library.adapter.base.entity.MultiItemEntity as ListItem
import model.DateHeaderItem
import model.FileEntry
import androidx.recyclerview.widget.DiffUtil

class ScanDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(o: ListItem, n: ListItem) = o == n

    override fun areContentsTheSame(o: ListItem, n: ListItem): Boolean {
        if (o.itemType != n.itemType) return false
        return when {
            o is DateHeaderItem && n is DateHeaderItem -> o.timestamp == n.timestamp
            // Comparing selected means toggling a checkbox rebinds that row.
            o is FileEntry && n is FileEntry -> o.recoveryFile.filePath == n.recoveryFile.filePath && o.selected == n.selected
            else -> false
        }
    }
}
