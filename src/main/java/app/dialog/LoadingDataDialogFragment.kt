package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import file.recovery.R

/** A spinner shown while a screen loads its data; the screen closes it when the data is in. */
class LoadingDataDialogFragment : DialogFragment() {
    /**
     * Has no logic of its own. Dismissal is left to the screen that showed it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_enhance_loading, container, false)
}
