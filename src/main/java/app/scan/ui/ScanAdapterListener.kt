/*
 * Forwards both adapter selection callbacks to the activity, refreshing its select-all state and
 * then its recover button, the same way for a change or a full clear.
 */
package app.scan.ui

import adapter.SelectableFileAdapter
import file.recovery.feature.scan.activity.RecentFileActivity

class ScanAdapterListener(private val activity: RecentFileActivity) :
    SelectableFileAdapter.SelectionListener {
    override fun onSelectionChanged() {
        activity.updateSelectAll()
        activity.updateRecoverButton()
    }

    override fun onSelectionCleared() {
        activity.updateSelectAll()
        activity.updateRecoverButton()
    }
}
