// Stand-in for the Material theme composable as Moloco calls it with an explicit composer: the content runs without a theme.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object Themes {
    @JvmStatic
    fun themed(
        colors: Any?, typography: Any?, shapes: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) {
        content.invoke(composer, (changed shr 9) and 14)
    }
}
