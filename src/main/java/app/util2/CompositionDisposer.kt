/*
 * Disposes recorded entries for a composition. When the holder still matches this group and map,
 * entries tagged with other groups are unregistered from the composition's observers, its abandon
 * set and the holder's pending set, and the surviving entries are compacted in place. If none
 * survive, the holder drops its current map.
 */
package app.util2

import androidx.compose.runtime.Composition
import androidx.compose.runtime.RememberObserver
import app.collections.IntValueMap

class CompositionDisposer(
    val holder: ComposeScope,
    val groupIndex: Int,
    val pending: IntValueMap
) : (Any?) -> Unit {
    override fun invoke(composition: Any?) {
        (composition as Composition).let { composition ->
            if (holder.id == groupIndex && pending == holder.current && composition is CompositionImpl) {
                // Drop entries recorded for other groups and compact the remaining ones.
                val size = pending.size
                // Write position for compaction; it never exceeds index, so survivors are copied
                // forward over removed slots.
                var kept = 0
                for (index in 0 until size) {
                    val value = pending.values[index] as Any
                    val prevGroup = pending.groups[index]
                    val nextGroup = prevGroup != groupIndex
                    if (nextGroup) {
                        val observers = composition.observers
                        observers.remove(value, holder)
                        val observer = value as? RememberObserver
                        if (observer != null) {
                            // The abandon-set entry is removed only when no other scope still
                            // observes the value.
                            if (!observers.contains(observer)) {
                                composition.abandonSet.removeScope(observer)
                            }
                            val set = holder.pendingSet
                            if (set != null) {
                                // Removal shifts later keys and values left by one; e.g. count 3
                                // and idx 0 copies slots 1..2 to 0..1, nulls slot 2 and sets size
                                // 2.
                                val idx = set.indexOf(observer)
                                if (idx >= 0) {
                                    val count = set.size
                                    val keys = set.keys
                                    val entries = set.values
                                    val next = idx + 1
                                    keys.copyInto(keys, idx, next, count)
                                    entries.copyInto(entries, idx, next, count)
                                    val last = count - 1
                                    keys[last] = null
                                    entries[last] = null
                                    set.size = last
                                }
                                // An emptied pending set is replaced by null on the holder.
                                if (set.size == 0) {
                                    holder.pendingSet = null
                                }
                            }
                        }
                    }
                    if (!nextGroup) {
                        if (kept != index) {
                            pending.values[kept] = value
                            pending.groups[kept] = prevGroup
                        }
                        kept++
                    }
                }
                // pending.size still holds the old length here, so every slot past the survivors
                // is nulled and no longer references removed values.
                for (index in kept until pending.size) {
                    pending.values[index] = null
                }
                pending.size = kept
                if (kept == 0) {
                    holder.current = null
                }
            }
        }
    }
}
