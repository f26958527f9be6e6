// Stand-in for Compose's Crossfade called with an explicit composer: shows the content for the target state, without animation.
package w

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object o_2 {
    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier, animationSpec: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) {
        content.invoke(targetState, composer, changed and 14)
    }
}
