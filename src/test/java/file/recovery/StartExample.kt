package file.recovery

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import file.recovery.application.MainApplication
import file.recovery.feature.splash.SplashActivity
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start example: Robolectric creates MainApplication from the manifest and the launcher starts
 * SplashActivity; every screen the app starts is created in turn until none is started (the flow
 * rests). It prints the screen on top with its visible texts and saves its picture under target/.
 *
 *     mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h640dp")
class StartExample {
    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        // The launcher intent matches a home-screen start, so SplashActivity sees the same action
        // and category as on a device.
        var top: Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        while (true) {
            // The loop ends once the current top screen starts nothing with a component within the
            // wait window.
            val next = waitForStart(top) ?: break
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            top = Robolectric.buildActivity(screen, next).setup().get()
        }
        val root = top.window.decorView
        // A fixed 1080 by 1920 pixel layout gives the picture a fixed size, independent of the
        // w360dp-h640dp qualifier.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        println("Top screen: " + top.javaClass.name)
        texts(root).forEach { println("  " + it) }
        val picture = File("target/start-screen.png")
        ImageIO.write(draw(root), "png", picture)
        println("Picture: " + picture.absolutePath)
    }

    /** Runs the app for up to ten seconds of its clock; the started screen, or null when it rests. */
    private fun waitForStart(from: Activity): Intent? {
        // 1000 steps of 10 ms advance the looper clock by ten seconds; the real sleep gives
        // background threads time to post back.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) // the clock moves as on a device
            // Implicit intents, such as ones for a browser, are skipped because no screen class
            // could be built from them.
            shadowOf(from).nextStartedActivity?.let { if (it.component != null) return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them contribute no text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A picture of the laid-out screen: each view's background colour and text at its place. */
    private fun draw(root: View): BufferedImage {
        val image = BufferedImage(root.width, root.height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, root.width, root.height)
        // Offsets accumulate each child's position minus the parent's scroll, giving each view's
        // place on the root.
        fun paint(view: View, x: Int, y: Int) {
            if (!view.isShown) return
            (view.background as? ColorDrawable)?.let {
                // The colour keeps its alpha, so translucent backgrounds blend over what was
                // painted before.
                g.color = Color(it.color, true)
                g.fillRect(x, y, view.width, view.height)
            }
            if (view is TextView && view.text.isNotBlank()) {
                g.color = Color(view.currentTextColor, true)
                g.font = g.font.deriveFont(view.textSize)
                // The baseline sits at half the view's height plus a third of the text size; for
                // height 48 and size 30 that is 24 + 10 = 34.
                g.drawString(view.text.toString(), x + view.paddingLeft, y + view.height / 2 + view.textSize.toInt() / 3)
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    paint(child, x + child.left - view.scrollX, y + child.top - view.scrollY)
                }
            }
        }
        paint(root, 0, 0)
        g.dispose()
        return image
    }
}
