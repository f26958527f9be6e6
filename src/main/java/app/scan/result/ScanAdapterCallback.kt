package app.scan.result

import file.recovery.feature.scan.activity.base.BaseScanActivity
import file.recovery.feature.scan.adapter.ScanFileAdapter

class ScanAdapterCallback(private val activity: BaseScanActivity) : ScanFileAdapter.SelectionListener {

    /**
     * Both selection events refresh the same title and bottom bar.
     */
    override fun onSelectionChanged() {
        activity.refreshTitle()
        activity.refreshBottom()
    }

    override fun onSelectionCleared() {
        activity.refreshTitle()
        activity.refreshBottom()
    }
}
