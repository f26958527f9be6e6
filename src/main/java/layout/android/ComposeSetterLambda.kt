/*
 * Acts as a two-argument callback whose behaviour depends on mode. Mode 0 gives a new Modifier to
 * the view holder held in a Ref, mode 1 adds a header to an HttpURLConnection, and any other mode
 * renders a composable lambda inside Themes.themed. target must have the type its mode expects, or
 * the cast throws ClassCastException.
 */
package layout.android

import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdas
import java.net.HttpURLConnection
import node.LayoutNode
import node.Ref
import androidx.compose.runtime.Composer
import theme.Themes
import androidx.compose.ui.Modifier

class ComposeSetterLambda(
    val target: Any,
    val mode: Int
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        when (mode) {
            0 -> {
                val value = target as Ref<*>
                val node = p1 as LayoutNode
                val modifier = p2 as Modifier

                // The node argument is unused. The Ref must already hold a ViewFactoryHolder, or
                // the !! assertion throws.
                val view = value.value!! as ViewFactoryHolder<*>
                view.setModifier(modifier)
            }

            1 -> {
                val valueName = p1 as String
                val value = p2 as String
                val urlConnection = target as HttpURLConnection

                // addRequestProperty appends rather than replaces, so a repeated name keeps its
                // earlier values.
                urlConnection.addRequestProperty(valueName, value)
            }

            else -> {
                val composer = p1 as Composer
                val i = p2 as Int
                val content = target as ComposableLambda

                // The content is skipped only when the masked change flags equal 2 and the
                // composer is skipping.
                if (i and 11 != 2 || !composer.skipping) {
                    Themes.themed(
                        null,
                        null,
                        null,
                        ComposableLambdas.composableLambda(
                            composer,
                            1363979682,
                            com.moloco.sdk.internal.publisher.nativead.ui.d_2(content)
                        ),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
