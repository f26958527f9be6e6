/*
 * Sets grid spans per position: under the Photo or Video filter, items of view type 2 take one of
 * the row's 4 spans so they tile; every other item, and all items under other filters or with no
 * scanParams, takes the full 4.
 */
package app.scan.ui

import adapter.SelectableFileAdapter
import androidx.recyclerview.widget.GridLayoutManager
import data.filter.FileCategory
import file.recovery.feature.scan.activity.RecentFileActivity

class ScanSpanSizeLookup(private val activity: RecentFileActivity) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (activity.scanParams?.filterFileType == FileCategory.Photo || activity.scanParams?.filterFileType == FileCategory.Video) {
            val adapter = activity.binding.lvFiles.adapter as SelectableFileAdapter
            // 文件项占一格，其余占满整行
            return if (adapter.getItemViewType(position) == 2) 1 else 4
        }
        return 4
    }
}
