package adapter

import android.view.View
import android.widget.CompoundButton
import model.FileEntry

/**
 * A file's check box: the entry takes the box's new state, both selection sets follow, allSelected
 * tells whether every file is now checked, and the listener hears of the change.
 */
class FileCheckClickListener(val entry: FileEntry, val adapter: SelectableFileAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        // A CompoundButton's own checked state wins. Any other view just toggles the entry's
        // current state.
        entry.selected = (view as? CompoundButton)?.isChecked ?: !entry.selected
        val path = entry.recoveryFile.filePath
        if (entry.selected) {
            // The path set and the entry list change together, so they always hold the same files.
            adapter.selectedKeys.add(path)
            adapter.selectedItems.add(entry)
        } else {
            adapter.selectedKeys.remove(path)
            adapter.selectedItems.remove(entry)
        }
        // This is recomputed after both sets change, so it reflects this click.
        adapter.allSelected = adapter.isAllSelected()
        adapter.selectionListener?.onSelectionChanged()
    }
}
