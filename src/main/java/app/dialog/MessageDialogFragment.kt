/*
 * Shows a plain message dialog: the view is inflated from message_dialog, and once it is created
 * its text view takes the dialog_message argument.
 */
package app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import file.recovery.R
import ui.CommonDialogFragment

class MessageDialogFragment : CommonDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.message_dialog, container, false)
    }

    /** super.onStart() runs with or without a dialog window; the framework requires it. */
    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = arguments?.getString("dialog_message")
        val messageTextView = view.findViewById<TextView>(R.id.message_text_view)
        // A missing or empty argument leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(message)) {
            messageTextView.text = message
        }
    }
}
