/*
 * Draws a horizontal row of page-indicator dots and marks one as selected. The constructor reads
 * dot count and spacing from XML attributes, takes the first dot from the inflated layout and
 * creates the rest in code with a start margin, keeping all of them in mDotImgList. setSelectedDot
 * resets every dot to the unselected image, then sets the selected image on the chosen index.
 */
package file.recovery.feature.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.analytics2.Logger2
import file.recovery.R

class NavigationDotView : LinearLayout {
    private lateinit var mDotImgList: Array<ImageView?>

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        logger.debug("init")

        // The defaults of 10 dots spaced 11 dp apply when no attributes are given or an attribute
        // is missing.
        var dotCount = 10
        var dotSpacing = 11
        if (attrs != null) {
            val a = getContext().obtainStyledAttributes(attrs, R.styleable.NavigationDotView)
            dotCount = a.getInt(0, 10)
            dotSpacing = a.getInt(1, 11)
            a.recycle()
        }

        // Slot 0 is always filled from the layout, so dotCount must be at least 1.
        mDotImgList = arrayOfNulls<ImageView>(dotCount)

        val view: View =
            LayoutInflater.from(getContext()).inflate(R.layout.view_navigation_dots, this)
        val container = view.findViewById<LinearLayout>(R.id.llDotsContainer)
        val firstDot = view.findViewById<ImageView>(R.id.iv_dot_0)
        mDotImgList[0] = firstDot

        if (dotCount > 1) {
            for (i in 1..<dotCount) {
                val dot = ImageView(getContext())
                val params: LayoutParams =
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // dp to px; a non-zero spacing never rounds down to 0px
                val spacing = dotSpacing.toFloat()
                // Example: spacing 11 at density 2.75 gives 30.25, which rounds to a 30px start
                // margin.
                var marginStart = Math.round(getContext().getResources().getDisplayMetrics().density * spacing)
                if (marginStart == 0 && spacing != 0.0f) {
                    marginStart = 1
                }
                params.marginStart = marginStart
                params.gravity = android.view.Gravity.CENTER_VERTICAL
                dot.setLayoutParams(params)
                container.addView(dot)
                mDotImgList[i] = dot
            }
        }
    }

    fun setOnDotClickListener(listener: OnDotClickListener?) {
    }

    /**
     * index must lie in 0 until dotCount or the array access throws; the onboarding screen selects
     * 0 to 2, so it needs at least three dots.
     */
    fun setSelectedDot(index: Int) {
        for (dot in mDotImgList) {
            dot!!.setImageResource(R.drawable.ic_dot_unselected)
        }
        mDotImgList[index]!!.setImageResource(R.drawable.ic_dot_selected)
    }

    interface OnDotClickListener {
    }

    companion object {
        private val logger = Logger2("NavigationDotView")
    }
}
