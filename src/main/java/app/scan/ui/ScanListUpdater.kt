/*
 * Pushes a new result list into the selectable adapter of one of two screens and updates the views
 * around it. kind 0 treats the activity as RecentFileActivity and only shows or hides the list;
 * any other value treats it as BaseScanActivity, swaps the list with the empty state view and
 * shows or hides the select-all box. A kind that doesn't match the activity's real class fails the
 * cast.
 */
package app.scan.ui

import adapter.SelectableFileAdapter
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import file.recovery.base.BaseActivity
import file.recovery.feature.scan.activity.RecentFileActivity
import file.recovery.feature.scan.activity.base.BaseScanActivity

class ScanListUpdater(
    private val activity: BaseActivity,
    private val kind: Int,
) : (List<Any>) -> Unit {
    override operator fun invoke(list: List<Any>) {
        when (kind) {
            0 -> { // RecentFileActivity
                val recentActivity = activity as RecentFileActivity
                val adapter = recentActivity.binding.lvFiles.adapter as SelectableFileAdapter
                // The list is cast without checking its elements, so every element must already be
                // a MultiItemEntity.
                @Suppress("UNCHECKED_CAST")
                adapter.setItemsKeepingSelection(list as List<MultiItemEntity>)
                if (list.size == 0) {
                    recentActivity.binding.lvFiles.visibility = View.GONE
                } else {
                    recentActivity.binding.lvFiles.visibility = View.VISIBLE
                }
                recentActivity.updateSelectAll()
                recentActivity.updateSelectAll()
            }

            else -> { // BaseScanActivity
                val scanActivity = activity as BaseScanActivity
                val adapter = scanActivity.getResultRecycler().adapter as SelectableFileAdapter
                @Suppress("UNCHECKED_CAST")
                adapter.setItemsKeepingSelection(list as List<MultiItemEntity>)
                if (list.size == 0) {
                    // These !! calls require the scan activity to supply an empty state view and a
                    // select-all box whenever results arrive.
                    scanActivity.getEmptyStateView()!!.visibility = View.VISIBLE
                    scanActivity.getResultRecycler().visibility = View.GONE
                } else {
                    scanActivity.getEmptyStateView()!!.visibility = View.GONE
                    scanActivity.getResultRecycler().visibility = View.VISIBLE
                }
                // The select-all box shows once there are files to select.
                scanActivity.getSelectAllBox()!!.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                // Both run after the adapter holds the new items.
                scanActivity.updateSelectAllCheckbox()
                scanActivity.updateRecoverButton()
            }
        }
    }
}
