/*
 * Abstract value provider: state wraps the producer, subclasses implement provide, and provides()
 * always builds a forced ProvidedValue.
 */
package app.util2

import androidx.compose.runtime.Composer

abstract class Provider<T>(producer: () -> T) {
    val state: ProviderState<Any?> = ProviderState(producer)

    abstract fun provide(value: Any?, composer: Composer?): ProvidedResult<*>

    fun provides(value: T): ProvidedValue<T> {
        return ProvidedValue(this, value, true)
    }
}
