/*
 * Keeps a list of handler nodes for each event definition in a copy-on-write map. Raising an event
 * visits every node in that event's list and gathers all failures into one throwable.
 */
package app.events

import io.ktor.events.EventDefinition
import io.ktor.util.InternalAPI
import io.ktor.util.collections.CopyOnWriteHashMap
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

@OptIn(InternalAPI::class)
class Events {
    val handlers = CopyOnWriteHashMap<EventDefinition<*>, LockFreeLinkedListHead>()

    class HandlerNode : LockFreeLinkedListNode(), DisposableHandle {
        override fun dispose() {
            // Unlinks this node from its event's list, so later raise calls no longer visit it.
            remove()
        }
    }

    fun raise(definition: EventDefinition<*>) {
        var exception: Throwable? = null
        handlers.get(definition)?.forEach<HandlerNode> {
            try {
                // A registration carries no callback, so invoking it always fails with a null cast
                @Suppress("CAST_NEVER_SUCCEEDS")
                null as Function1<Any?, Unit>
            } catch (e: Throwable) {
                // The first failure becomes the exception to throw and later ones are attached to
                // it as suppressed, so every node is visited before anything is rethrown.
                exception?.addSuppressed(e) ?: run { exception = e }
            }
        }
        exception?.let { throw it }
    }
}
