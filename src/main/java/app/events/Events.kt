package app.events

import ads2.AdHelpers
import collections.LookupMap
import handles.Registration
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.internal.LockFreeLinkedListNode

/**
 * handlers maps each definition to its own lock-free list of registrations; a definition with no
 * entry has no list.
 */
class Events {
    val handlers = LookupMap<AdHelpers, LockFreeLinkedListHead>()

    class HandlerNode : LockFreeLinkedListNode(), Registration

    fun raise(definition: AdHelpers) {
        var exception: Throwable? = null
        handlers.get(definition)?.forEach<HandlerNode> {
            try {
                // A registration carries no callback, so invoking it always fails with a null cast
                @Suppress("CAST_NEVER_SUCCEEDS")
                null as Function1<Any?, Unit>
            } catch (e: Throwable) {
                // The first failure is kept and later ones are attached to it as suppressed, so
                // every handler still runs.
                exception?.addSuppressed(e) ?: run { exception = e }
            }
        }
        // Rethrown only after the loop, once all handlers have been visited.
        exception?.let { throw it }
    }
}
