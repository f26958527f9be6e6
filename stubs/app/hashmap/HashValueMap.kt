// Stand-in for Compose runtime's internal persistent hash map and its builder (an immutable copy per build).
package app.hashmap

import app.persistent.PersistentValueMap

class HashValueMap<K, V>(private val contents: Map<K, V>) : PersistentValueMap<K, V>, Map<K, V> by contents {
    companion object {
        @JvmField
        val EMPTY: HashValueMap<Any?, Any?> = HashValueMap(emptyMap())
    }
}

class HashValueMapBuilder<K, V>(base: HashValueMap<K, V>) {
    private val entries = LinkedHashMap<K, V>(base)

    fun put(key: K, value: V): V? = entries.put(key, value)

    fun build(): HashValueMap<K, V> = HashValueMap(LinkedHashMap(entries))
}
