package photoenhancer.callbacks

import android.os.Bundle
import androidx.lifecycle.Observer
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import photoselect.PhotoSelectAdapter

/**
 * The recovered pictures (kind 0): the grid shows them, and the loading dialog is told the data is
 * in through the "result_ok" result (kept until its listener is there, if it is not shown yet).
 */
class ListUpdateHandler(private val activity: PhotoEnhanceMainActivity, private val kind: Int) : Observer<ArrayList<IRecoveryFile>> {
    override fun onChanged(value: ArrayList<IRecoveryFile>) {
        // With no adapter yet the list is dropped, yet the dialog is still told.
        activity.adapter?.setList(value.map { PhotoSelectAdapter.PictureGridItem(it) })
        // Sent for an empty list too, so the dialog closes either way.
        activity.supportFragmentManager.setFragmentResult("result_ok", Bundle())
    }
}
