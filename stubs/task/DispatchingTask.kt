// Stands in for an ad SDK internal task that is re-posted through its own dispatcher.
package task

class DispatchingTask(@JvmField val dispatcher: Dispatcher) {
    fun interface Dispatcher {
        fun post(callback: Any)
    }
}
