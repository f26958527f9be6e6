/*
 * Sets grid column spans for scan results: rows take 4 spans, except type-2 rows in photo or video
 * results, which take 1.
 */
package app.scan.result

import androidx.recyclerview.widget.GridLayoutManager
import data.filter.FileCategory
import file.recovery.feature.scan.activity.base.BaseScanActivity
import adapter.SelectableFileAdapter

class ScanSpanSizeLookup(private val activity: BaseScanActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With no scan condition, every position spans 4.
        return activity.scanCondition?.let { condition ->
            if (condition.filterFileType == FileCategory.Photo || condition.filterFileType == FileCategory.Video) {
                // The cast fails unless the result recycler's adapter is a
                // `SelectableFileAdapter`, and `position` must index its data.
                val adapter = activity.getResultRecycler().adapter as SelectableFileAdapter
                // Items of type 2 take a single column in the media grid
                if (adapter.data[position].itemType == 2) {
                    return 1
                }
            }
            // For other file categories, or for rows of other types, the row spans 4.
            4
        } ?: 4
    }
}
