package app.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** Small attention animations for call-to-action views. */
object ViewAnimations {
    /** Pulses [view] between full size and 108 % until it leaves the window. */
    @JvmStatic
    fun animate(view: View) {
        // Scales from 1 to 1.08 and back, 600 ms each way, so one full pulse takes 1.2 s.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f)
        )
        animator.duration = 600L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        // Without this, the infinite animator would keep running after the view leaves the window.
        // Once cancelled, it does not restart when the view is attached again.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = animator.cancel()
        })
        animator.start()
    }
}
