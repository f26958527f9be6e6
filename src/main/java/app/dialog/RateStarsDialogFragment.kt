/*
 * Shows a five-star rating dialog that back press and outside taps cannot close. Star clicks go to
 * StarClickListener, which updates selectedStar, the icons, the title and the action button. The
 * action button then goes to DialogClickListener and the close icon to DialogActionClickListener,
 * both with code 0. Every dismissal posts an empty result under result_ok.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import file.recovery.R
import motion.RateStarsDialogBinding
import androidx.viewbinding.ViewBindings

class RateStarsDialogFragment : BaseDialogFragment() {

    var binding: RateStarsDialogBinding? = null
    /**
     * Zero-based index of the chosen star, 0 to 4, or -1 while none is chosen.
     */
    var selectedStar = -1
    val starIds = intArrayOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5)
    /**
     * Filled in bindListeners; slot i holds the view for starIds[i].
     */
    val starViews = arrayOfNulls<ImageView>(5)

    /**
     * Both icon arrays are indexed by star index, in step with starIds.
     */
    val selectedStarIcons = intArrayOf(
        R.drawable.ic_star_selected_1,
        R.drawable.ic_star_selected_2,
        R.drawable.ic_star_selected_3,
        R.drawable.ic_star_selected_4,
        R.drawable.ic_star_selected_5
    )

    val unselectedStarIcons = intArrayOf(
        R.drawable.ic_star_unselected_1,
        R.drawable.ic_star_unselected_2,
        R.drawable.ic_star_unselected_3,
        R.drawable.ic_star_unselected_4,
        R.drawable.ic_star_unselected_5
    )
    /**
     * Only the fifth star, index 4, gets its own title text; indices 0 to 3 share one.
     */
    val starLabelIds = intArrayOf(
        R.string.rate_star_tip,
        R.string.rate_star_tip,
        R.string.rate_star_tip,
        R.string.rate_star_tip,
        R.string.rate_star_tip_best
    )

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = layoutInflater.inflate(R.layout.rate_stars_dialog, null, false)
        fun missing(id: Int) = NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Every view of the layout must be present.
        val button = ViewBindings.findChildViewById<View>(root, R.id.rate_button) as AppCompatButton? ?: throw missing(R.id.rate_button)
        ViewBindings.findChildViewById<View>(root, R.id.star_5) as ImageView? ?: throw missing(R.id.star_5)
        ViewBindings.findChildViewById<View>(root, R.id.star_4) as ImageView? ?: throw missing(R.id.star_4)
        ViewBindings.findChildViewById<View>(root, R.id.star_1) as ImageView? ?: throw missing(R.id.star_1)
        ViewBindings.findChildViewById<View>(root, R.id.star_3) as ImageView? ?: throw missing(R.id.star_3)
        ViewBindings.findChildViewById<View>(root, R.id.star_2) as ImageView? ?: throw missing(R.id.star_2)
        val closeButton = ViewBindings.findChildViewById<View>(root, R.id.close_button) as AppCompatImageView? ?: throw missing(R.id.close_button)
        ViewBindings.findChildViewById<View>(root, R.id.rate_image) as ImageView? ?: throw missing(R.id.rate_image)
        ViewBindings.findChildViewById<View>(root, R.id.description_text) as TextView? ?: throw missing(R.id.description_text)
        val titleText = ViewBindings.findChildViewById<View>(root, R.id.title_text) as TextView? ?: throw missing(R.id.title_text)
        binding = RateStarsDialogBinding(root as ConstraintLayout, button, closeButton, titleText)
        return binding!!.root
    }

    override fun setupViews() {
        // Starts with the disabled look; StarClickListener swaps in the enabled background once a
        // star is picked.
        binding!!.button.background = requireContext().getDrawable(R.drawable.btn_ripple_home_startup_disable)
    }

    override fun bindListeners() {
        for (index in starViews.indices) {
            // The check skips any slot past the end of starIds if the two arrays differ in length.
            if (index < starIds.size) {
                starViews[index] = binding!!.root.findViewById(starIds[index])
                starViews[index]?.setOnClickListener(StarClickListener(this, index))
            }
        }
        binding!!.button.setOnClickListener(DialogClickListener(this, 0))
        binding!!.closeButton.setOnClickListener(DialogActionClickListener(this, 0))
        // setOnClickListener makes a view clickable, so disabling must come after it. The button
        // stays inert until a star is clicked.
        binding!!.button.setClickable(false)
    }

    override fun onReleaseResources() {
        binding = null
    }
    override fun clearBinding() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whichever control closed the dialog, before the base dismiss
        // handling runs.
        setFragmentResult("result_ok", Bundle())
        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val widthPercentage = 0.9f
            val screenWidth = resources.displayMetrics.widthPixels
            val width = (screenWidth * widthPercentage).toInt()
            val height = window.attributes.height
            window.setLayout(width, height)
        }
        // With cancel turned off, only the close icon and the action button, which call dismiss,
        // close the dialog from the shown code.
        isCancelable = false
    }


}
