/*
 * Builds the holder for an embedded Android view each time it is invoked. It creates a
 * ViewFactoryHolder, installs the default update block and the view factory, and restores any
 * saved view hierarchy. It then publishes the holder through viewHolder, so the owner and modifier
 * setters can reach it later, and returns the holder's layout node.
 */
package layout.android

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher as Dispatcher
import androidx.compose.ui.node.Ref
import androidx.compose.runtime.CompositionContext as ParentComposition
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveableRegistry

class AndroidViewFactory(
    val context: Context,
    val composeContext: ParentComposition?,
    val dispatcher: Dispatcher,
    val viewFactory: (Context) -> Any,
    val savedState: SaveableRegistry?,
    val stateKey: String,
    val viewHolder: Ref<ViewFactoryHolder<Any>>
) : () -> Any {

    override fun invoke(): Any {
        val layoutNode = ViewFactoryHolder<Any>(context, composeContext, dispatcher).apply {
            updateBlock = AndroidViews.DEFAULT_UPDATE_BLOCK
            setFactory(viewFactory)
            // consumeRestored clears the entry once it is read, so state saved under stateKey is
            // restored only once. A non-SparseArray value, or a null typedView, drops that state.
            val sparseArray = savedState?.consumeRestored(stateKey)
            val sparse = sparseArray as? SparseArray<Parcelable>
            sparse?.let { sparseArr ->
                typedView?.restoreHierarchyState(sparseArr)
            }
            viewHolder.value = this
        }
        return layoutNode.layoutNode
    }
}
