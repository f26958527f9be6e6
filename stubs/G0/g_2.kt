// Stand-in for Moloco's Compose content wrapper: runs the content with the whole-area modifier.
package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class g_2(private val content: ComposableLambda, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        content.invoke(Modifier, composer, changed or 6)
    }
}
