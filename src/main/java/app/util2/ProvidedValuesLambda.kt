package app.util2

import androidx.compose.runtime.Composer
import app.hashmap.HashValueMap
import app.hashmap.HashValueMapBuilder
import app.persistent.PersistentValueMap

class ProvidedValuesLambda(
    val values: Array<out ProvidedValue<*>>,
    val providers: PersistentValueMap<Provider<*>, out ProvidedResult<*>>
) : (Composer, Int) -> HashValueMap<Any?, Any?> {
	/**
	 * Builds a map from each provider to its provided result. A provider that is not forced
	 * is skipped when [providers] already contains it.
	 */
	override fun invoke(composer: Composer, changed: Int): HashValueMap<Any?, Any?> {
		// Both groups opened here are ended below, in reverse order, before the map is returned.
		composer.startReplaceableGroup(935231726)
		composer.startReplaceableGroup(721128344)
		val builder = HashValueMapBuilder<Any?, Any?>(HashValueMap.EMPTY)
        for (provided in values) {
            val force = provided.force
            val provider = provided.provider
            if (!force && providers.containsKey(provider)) {
                continue
            }
            // If values names the same provider twice, the later put overwrites the earlier result
            // in the builder.
            val result = provider.provide(provided.value, composer)
            builder.put(provider, result)
        }
		val providerSet = builder.build()

		composer.endReplaceableGroup()
		composer.endReplaceableGroup()

        return providerSet
	}
}
