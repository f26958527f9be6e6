package app.scan.ui

import adapter.items.DateHeaderItem
import adapter.items.FileEntry
import adapter.model.ListItem
import androidx.recyclerview.widget.DiffUtil

class ScanDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Items match by equality, so a changed entry counts as removal plus insertion unless equals
     * is defined by identity fields.
     */
    override fun areItemsTheSame(o: ListItem, n: ListItem) = o == n

    override fun areContentsTheSame(o: ListItem, n: ListItem): Boolean {
        if (o.viewType() != n.viewType()) return false
        return when {
            o is DateHeaderItem && n is DateHeaderItem -> o.date == n.date
            // File entries count as unchanged only if the path and the checked state both match.
            o is FileEntry && n is FileEntry -> o.file.filePath == n.file.filePath && o.isChecked == n.isChecked
            else -> false
        }
    }
}
