/*
 * Inflates the confirm dialog layout and checks that its two buttons, icon and two text views all
 * exist. It keeps the root and the two buttons in a binding, and bindListeners then wires those
 * buttons. The binding is filled in createView and set back to null in clearBinding, so
 * bindListeners must run between the two or its non-null assertions throw.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ButtonClickListener
import file.recovery.R
import motion.ConfirmDialogBinding
import androidx.viewbinding.ViewBindings

class ConfirmDialogFragment : BaseDialogFragment() {

    var binding: ConfirmDialogBinding? = null


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = layoutInflater.inflate(R.layout.confirm_dialog, null, false)
        // Builds the exception for an absent view and names the resource by its full name, so a
        // broken layout fails at inflation rather than on a later click.
        fun missing(id: Int) = NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Every view of the layout must be present.
        val button = ViewBindings.findChildViewById<View>(root, R.id.button) as AppCompatButton? ?: throw missing(R.id.button)
        val button1 = ViewBindings.findChildViewById<View>(root, R.id.button1) as AppCompatButton? ?: throw missing(R.id.button1)
        // The icon and both text views are only checked for presence; the binding does not keep
        // them.
        ViewBindings.findChildViewById<View>(root, R.id.icon) as AppCompatImageView? ?: throw missing(R.id.icon)
        ViewBindings.findChildViewById<View>(root, R.id.message) as AppCompatTextView? ?: throw missing(R.id.message)
        ViewBindings.findChildViewById<View>(root, R.id.textView) as AppCompatTextView? ?: throw missing(R.id.textView)
        // The layout root must be a ConstraintLayout or this cast throws.
        val root2 = root as ConstraintLayout
        binding = ConfirmDialogBinding(root2, button, button1)
        return root2
    }

    override fun setupViews() {
    }

    override fun bindListeners() {
        // Both listeners receive this fragment and code 1.
        binding!!.button1.setOnClickListener(ButtonClickListener(this, 1))
        binding!!.button.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun onReleaseResources() {
    }

    override fun clearBinding() {
        binding = null
    }
}
