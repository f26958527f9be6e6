package enhance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import file.recovery.R

/** The enhancer's waiting dialog: a spinner and a line of text the enhancer changes as it waits. */
class LoadingDialog : DialogFragment() {
    /**
     * Kept so that text set before the view exists is shown when it is created.
     */
    private var message: CharSequence? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_enhance_loading, container, false).also { view ->
            message?.let { view.findViewById<TextView>(R.id.enhance_loading_text).text = it }
        }

    fun setMessage(text: CharSequence) {
        message = text
        // Before the view exists, only the stored text changes.
        view?.findViewById<TextView>(R.id.enhance_loading_text)?.text = text
    }
}
