package upgrade

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import file.recovery.R
import file.recovery.feature.purchase.activity.ProUpgradeActivity

/** Tells a free user that the preview stopped at its limit and offers the upgrade screen. */
class UpgradeDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.preview_limit_reached)
            .setPositiveButton(R.string.preview_upgrade) { _, _ ->
                startActivity(Intent(requireContext(), ProUpgradeActivity::class.java).putExtra("scene", "FileRecover"))
            }
            .setNegativeButton(R.string.preview_cancel, null)
            .create()
}
