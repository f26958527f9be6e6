package util

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** Pulses the subscribe card: it grows by 5 % and back, repeating while shown. */
fun View.cardQuizSubscribeScaleAnimation() {
    // Both pivots are at 0.5 of the view's own size, so the card grows from its centre.
    val pulse = ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    pulse.duration = 800
    pulse.repeatCount = Animation.INFINITE
    pulse.repeatMode = Animation.REVERSE
    startAnimation(pulse)
}
