package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import app.ui.clicks.PreviewClickListener
import file.recovery.R

/**
 * Details of a document or zip (arguments file_name, file_size, file_date and the type icon
 * file_picture) with "Recover" and "Cancel"; the result goes out under "result_ok" on dismiss,
 * holding "result_key" = "result_recovery" only after "Recover".
 */
class DetailsDialogFragment : BaseDialogFragment() {
    /**
     * Stays empty unless Recover fills it. It is sent as is on any dismiss, so Cancel and back
     * both deliver an empty bundle.
     */
    var result: Bundle = Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.dialog_details, container, false)

    override fun initView() {
        val view = requireView()
        // With no arguments, the texts show empty and the icon is cleared, because resource id 0
        // is the default.
        val args = arguments ?: Bundle()
        view.findViewById<ImageView>(R.id.details_icon).setImageResource(args.getInt("file_picture"))
        view.findViewById<TextView>(R.id.details_name).text = args.getString("file_name")
        view.findViewById<TextView>(R.id.details_size).text = args.getString("file_size")
        view.findViewById<TextView>(R.id.details_date).text = args.getString("file_date")
        view.findViewById<View>(R.id.details_recover).setOnClickListener(PreviewClickListener(this, 1))
        view.findViewById<View>(R.id.details_cancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss path, so each close delivers exactly one result.
        setFragmentResult("result_ok", result)
    }
}
