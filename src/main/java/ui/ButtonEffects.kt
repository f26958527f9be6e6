package ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** Draws the eye to a main button: it swells and shrinks slightly, over and over. */
object ButtonEffects {
    @JvmStatic
    fun applyTo(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f)
        ).apply {
            duration = 600
            // 600 ms up to 1.05 and 600 ms back, so each pulse lasts 1.2 s. It never stops on its
            // own.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }.start()
    }
}
