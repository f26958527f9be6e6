// Stand-in for Compose runtime's internal persistent map interface.
package app.persistent

interface PersistentValueMap<K, out V> : Map<K, V>
