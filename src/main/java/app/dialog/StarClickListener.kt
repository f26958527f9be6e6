/*
 * Moves the rating selection to one star. The star chosen before, if any, gets its unselected icon
 * back and the clicked one gets its selected icon. The action button is then enabled, with a label
 * and title that match the choice.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import file.recovery.R

/** Handles a click on one of the rating stars of [owner]. */
class StarClickListener(val owner:RateStarsDialogFragment, val starIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.selectedStar.takeIf { idx -> idx >= 0 && idx < owner.starViews.size }?.let { idx -> owner.starViews[idx]?.takeIf { idx < owner.unselectedStarIcons.size }?.setImageResource(owner.unselectedStarIcons[idx]) }
        owner.selectedStar = starIndex
        if (owner.selectedStar < owner.selectedStarIcons.size) (v as ImageView).setImageResource(owner.selectedStarIcons[owner.selectedStar])
        val selectedStar = owner.selectedStar
        owner.binding!!.button.also {
            it.setClickable(true)
            it.setBackground(owner.requireContext().getDrawable(R.drawable.btn_ripple_home_startup))

            // Only index 4, five stars, reads rate_us. For example, moving from index 2 to 4
            // resets star 3 and switches the label from feedback.
            if (selectedStar == 4) it.setText(it.getResources().getString(R.string.rate_us)) else it.setText(it.getResources().getString(R.string.feedback))
        }
        owner.binding!!.titleText.setText(owner.requireContext().getString(owner.starLabelIds[selectedStar]))

    }
}
