/*
 * Reacts to the adapter's selection events by refreshing the select-all checkbox and the recover
 * button, and does the same whether the selection changed or was cleared.
 */
package app.scan.result

import file.recovery.feature.scan.activity.base.BaseScanActivity
import adapter.SelectableFileAdapter

class ScanAdapterCallback(private val activity: BaseScanActivity) : SelectableFileAdapter.SelectionListener {

    override fun onSelectionChanged() {
        activity.updateSelectAllCheckbox()
        activity.updateRecoverButton()
    }

    override fun onSelectionCleared() {
        activity.updateSelectAllCheckbox()
        activity.updateRecoverButton()
    }
}
