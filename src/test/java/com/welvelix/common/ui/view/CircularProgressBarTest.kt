/*
 * Checks CircularProgressBar under Robolectric: that the indeterminate ring's drawable turns and
 * trims while shown and resets when stopped, that progress is clamped to max, and that the fill
 * colour is drawn before the ring child.
 */
package com.welvelix.common.ui.view

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircularProgressBarTest {
    @Test
    fun indeterminateRingSpinsWhileShown() {
        val context = RuntimeEnvironment.getApplication()
        val bar = CircularProgressBar(context, null)
        // The ring only turns while attached under a parent, and takes its size from layout.
        val parent = FrameLayout(context).apply { addView(bar) }
        // Both axes are measured exactly 100 px.
        val spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        parent.measure(spec, spec)
        parent.layout(0, 0, 100, 100)

        bar.setIndeterminate(true)
        // The animation started by setIndeterminate is stepped by hand at 0 and at half its
        // duration, so it applies a transform without the looper running.
        val animation = bar.animation
        val transformation = android.view.animation.Transformation()
        animation.getTransformation(0L, transformation)
        animation.getTransformation(animation.duration / 2, transformation)

        assertEquals(View.VISIBLE, bar.indeterminateView.visibility)
        assertNotEquals(0f, bar.indeterminateDrawable.rotation)
        // Halfway through, the ring's arc has a nonzero length.
        assertTrue(bar.indeterminateDrawable.ringState.endTrim > bar.indeterminateDrawable.ringState.startTrim)

        bar.setIndeterminate(false)
        // Stopping indeterminate mode resets the rotation to 0.
        assertEquals(0f, bar.indeterminateDrawable.rotation)
    }

    @Test
    fun progressIsClampedToMax() {
        val bar = CircularProgressBar(RuntimeEnvironment.getApplication(), null)
        bar.setMax(50)

        // 80 is above the max of 50, so 50 is stored.
        bar.setProgress(80)

        assertEquals(50, bar.progress)
    }

    @Test
    fun anOpaqueFillIsDrawnUnderTheIndeterminateRing() {
        val context = RuntimeEnvironment.getApplication()
        // The same colour as the attribute below, as an Int; the FF alpha byte makes it negative,
        // and it still compares equal to Paint.color.
        val fill = 0xFF102030.toInt()
        val attrs = Robolectric.buildAttributeSet().addAttribute(file.recovery.R.attr.cpbFillColor, "#FF102030").build()
        val order = ArrayList<String>()
        val bar = object : CircularProgressBar(context, attrs) {
            // The ring is a child view, so each call of drawChild marks where the ring is drawn.
            override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
                order.add("ring")
                return super.drawChild(canvas, child, drawingTime)
            }
        }
        val spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        bar.measure(spec, spec)
        bar.layout(0, 0, 100, 100)
        bar.setIndeterminate(true)

        bar.draw(object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            // Only ovals painted in the fill colour are recorded.
            override fun drawOval(oval: RectF, paint: Paint) {
                if (paint.color == fill) order.add("fill")
                super.drawOval(oval, paint)
            }
        })

        // The fill is drawn once, before the ring child.
        assertEquals(listOf("fill", "ring"), order)
    }
}
