// Stand-ins for Compose runtime internals (LazyValueHolder, ValueHolder, SlotWriter, CompositionImpl, RecomposeScopeImpl and their maps).
package app.util2

import androidx.compose.runtime.Composition
import androidx.compose.runtime.RememberObserver
import app.collections.IntValueMap

class ProviderState<T>(producer: () -> T) {
    val value: T by lazy(producer)
}

interface ProvidedResult<T> {
    val value: T
}

class SlotWriter {
    private var current: Any? = null

    fun update(value: Any?): Any? {
        val previous = current
        current = value
        return previous
    }
}

interface NodeTarget

class ScopeMap {
    private val scopes = HashMap<Any, MutableSet<Any>>()

    fun remove(value: Any, scope: Any): Boolean {
        val set = scopes[value] ?: return false
        val removed = set.remove(scope)
        if (set.isEmpty()) scopes.remove(value)
        return removed
    }

    fun contains(element: Any): Boolean = scopes.containsKey(element)
}

class AbandonSet {
    private val observers = HashSet<RememberObserver>()

    fun removeScope(observer: RememberObserver): Boolean = observers.remove(observer)
}

abstract class CompositionImpl : Composition {
    val observers = ScopeMap()
    val abandonSet = AbandonSet()
}

class IdentityValueMap {
    var keys: Array<Any?> = arrayOfNulls(16)
    var values: Array<Any?> = arrayOfNulls(16)
    var size = 0

    fun indexOf(key: Any?): Int {
        for (index in 0 until size) {
            if (keys[index] === key) return index
        }
        return -1
    }
}

class ComposeScope(val id: Int) {
    var current: IntValueMap? = null
    var pendingSet: IdentityValueMap? = null
}
