// Stands in for a Compose internal holder of a boolean state that a merged lambda toggles.
package I

class a_2(@JvmField val h: androidx.compose.runtime.MutableState<Any?>)
