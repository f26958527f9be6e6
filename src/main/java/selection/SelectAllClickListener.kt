package selection

import android.annotation.SuppressLint
import android.view.View
import file.recovery.feature.scan.activity.RecentFileActivity

/** Kind 5: the recent files' select-all box selects or clears every file, then the box and the recover button follow. */
class SelectAllClickListener(private val activity: RecentFileActivity, private val kind: Int) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        val adapter = activity.adapter ?: return
        // The checkbox has already toggled when onClick runs, so its new state is the target
        // state.
        adapter.allSelected = activity.binding.btnSelectAllRecovery.isChecked
        adapter.applyAllSelection()
        // The whole list is rebound because every item's selection may have changed.
        adapter.notifyDataSetChanged()
        activity.updateSelectAll()
        activity.updateRecoverButton()
    }
}
