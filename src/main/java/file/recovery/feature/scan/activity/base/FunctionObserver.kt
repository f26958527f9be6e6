/*
 * Adapts a ScanListUpdater to a LiveData Observer, casting each change to a list before passing it
 * on. Equality and hash code follow the wrapped updater, so two wrappers around the same updater
 * compare equal.
 */
package file.recovery.feature.scan.activity.base

import androidx.lifecycle.Observer
import app.scan.ui.ScanListUpdater
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val updater: ScanListUpdater
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        updater.invoke(value as List<Any>)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return updater == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return updater.hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return updater
    }
}
