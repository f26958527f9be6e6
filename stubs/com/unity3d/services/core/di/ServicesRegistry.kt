// Stands in for Unity Ads internals: the registry the DI providers of this package resolve their inputs from.
package com.unity3d.services.core.di

import kotlin.reflect.KClass

data class ServiceKey(val named: String, val instanceClass: KClass<*>)

class ServicesRegistry {
    private val services = HashMap<ServiceKey, Lazy<Any?>>()

    /** Registers [provider] under [key]; it runs once, on the first resolve of the key. */
    fun register(key: ServiceKey, provider: () -> Any?) {
        services[key] = lazy(provider)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T =
        (services[key] ?: throw IllegalStateException("No service registered for $key")).value as T
}
