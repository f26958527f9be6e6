/*
 * Lets callers add and remove listeners that receive trim-memory levels as Int values.
 */
package app.callbacks2

import androidx.core.util.Consumer as ValueListener

interface TrimMemoryObserver {

    fun addOnTrimMemoryListener(listener: ValueListener<Int>)

    fun removeOnTrimMemoryListener(listener: ValueListener<Int>)
}
