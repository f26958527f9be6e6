package details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import file.recovery.R

/**
 * Details of the previewed video: the arguments "Name", "Size", "Date", "Type" and "Path", each
 * shown under its label; "OK" closes it.
 */
class DetailsFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_video_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, every row still shows its label, with an empty value.
        val args = arguments ?: Bundle()
        val rows = mapOf(
            R.id.video_details_name to (R.string.details_label_name to "Name"),
            R.id.video_details_size to (R.string.details_label_size to "Size"),
            R.id.video_details_date to (R.string.details_label_date to "Date"),
            R.id.video_details_type to (R.string.details_label_type to "Type"),
            R.id.video_details_path to (R.string.details_label_path to "Path"),
        )
        for ((id, row) in rows) {
            // A missing argument shows as nothing after the colon, so each row reads "label: ".
            view.findViewById<TextView>(id).text = getString(row.first) + ": " + args.getString(row.second).orEmpty()
        }
        // Allowing state loss keeps OK from throwing after the state is saved.
        view.findViewById<View>(R.id.video_details_ok).setOnClickListener { dismissAllowingStateLoss() }
    }
}
