// Stand-in for Compose UI's ViewFactoryHolder (AndroidView interop): a FrameLayout holding the view its factory makes.
package layout.android

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import node.LayoutNode

class ViewFactoryHolder<T>(
    context: Context,
    val parentContext: CompositionContext?,
    val dispatcher: NestedScrollDispatcher
) : FrameLayout(context) {
    var updateBlock: (T) -> Unit = {}
    var typedView: View? = null
        private set
    val layoutNode = LayoutNode()
    var viewModifier: Modifier = Modifier
        private set

    fun setFactory(factory: (Context) -> Any) {
        val view = factory(context) as View
        removeAllViews()
        addView(view)
        typedView = view
    }

    fun setModifier(modifier: Modifier) {
        viewModifier = modifier
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        setViewTreeLifecycleOwner(owner)
    }

    fun setSavedStateRegistryOwner(owner: SavedStateRegistryOwner) {
        setViewTreeSavedStateRegistryOwner(owner)
    }
}

object AndroidViews {
    val DEFAULT_UPDATE_BLOCK: (Any?) -> Unit = {}

    // AndroidView as compiled code calls it (factory, modifier, update, composer, changed, defaults): no Compose layout runs, so the view is not hosted.
    @JvmStatic
    fun androidView(factory: (Context) -> View, modifier: Modifier?, update: ((View) -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    }
}
