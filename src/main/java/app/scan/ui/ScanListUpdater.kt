package app.scan.ui

import adapter.SelectableFileAdapter
import android.view.View
import file.recovery.base.BaseActivity
import file.recovery.feature.scan.activity.RecentFileActivity
import file.recovery.feature.scan.activity.base.BaseScanActivity

/**
 * kind 0 expects a RecentFileActivity and any other value a BaseScanActivity; a different activity
 * type throws ClassCastException.
 */
class ScanListUpdater(
    private val activity: BaseActivity,
    private val kind: Int,
) : (List<Any>) -> Unit {
    override operator fun invoke(list: List<Any>) {
        when (kind) {
            0 -> { // RecentFileActivity
                val recentActivity = activity as RecentFileActivity
                val adapter = recentActivity.binding.recyclerView.adapter as SelectableFileAdapter
                // Items are replaced with selection kept, so the select-all state is refreshed
                // afterwards.
                adapter.setItemsKeepingSelection(list)
                if (list.size == 0) {
                    recentActivity.binding.contentLayout.visibility = View.GONE
                } else {
                    recentActivity.binding.contentLayout.visibility = View.VISIBLE
                }
                recentActivity.updateSelectAll()
                recentActivity.updateSelectAll()
            }

            else -> { // BaseScanActivity
                val scanActivity = activity as BaseScanActivity
                val adapter = scanActivity.getRecyclerView().adapter as SelectableFileAdapter
                adapter.setItemsKeepingSelection(list)
                // An empty list shows the empty view and hides the content.
                if (list.size == 0) {
                    scanActivity.getEmptyView().visibility = View.VISIBLE
                    scanActivity.getContentView().visibility = View.GONE
                } else {
                    scanActivity.getEmptyView().visibility = View.GONE
                    scanActivity.getContentView().visibility = View.VISIBLE
                }
                scanActivity.refreshState()
            }
        }
    }
}
