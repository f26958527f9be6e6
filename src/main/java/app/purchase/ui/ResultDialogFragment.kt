/*
 * Shows a confirmation dialog with two buttons: button1 posts a fragment result and then closes
 * it, while button only closes it, so no result listener hears of that path.
 */
package app.purchase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.BaseDialogFragment
import motion.FragmentResultDialogBinding

class ResultDialogFragment : BaseDialogFragment() {

    private var binding: FragmentResultDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentResultDialogBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun setupViews() {

        // This non-null local copy shadows the field, so the click lambdas below need no further
        // null checks.
        val binding = binding!!

        binding.button1.setOnClickListener { dismissWithResult(this) }

        binding.button.setOnClickListener {
            dismiss()
        }
    }

    override fun setupListeners() {

    }

    override fun initData() {

    }

    override fun releaseBinding() {

    }

    override fun onStart() {
        // Set before super.onStart() so the dialog is non-cancelable when shown; back presses and
        // outside touches then leave the buttons as the only way out.
        isCancelable = false
        super.onStart()
    }

    companion object {
        /**
         * The leave button: a listener registered for "result_ok" receives the bundle, whose value
         * is under "result_key".
         */
        @JvmStatic
        fun dismissWithResult(dialog: ResultDialogFragment) {
            dialog.setFragmentResult("result_ok", bundleOf("result_key" to "result_cancel"))
            dialog.dismiss()
        }
    }
}
