package app.util2

/**
 * A value provided by a [Provider] alongside a specific value.
 */
class ProvidedValue<T>(
    val provider: Provider<*>,
    val value: T,
    val force: Boolean
)
