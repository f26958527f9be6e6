/*
 * Two-kind lambda: kind 0 writes the captured persistent map into the slot writer and returns
 * Unit, while any other kind remembers a TargetModifier for the captured target across
 * recompositions and returns it.
 */
package app.util2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.modifier.ModifierTarget
import app.modifier.TargetModifier
import app.persistent.PersistentValueMap
import app.ui.ModifierScope

class ModifierLambda(val captured: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val node = p1 as NodeTarget
                val slots = p2 as SlotWriter
                val applier = p3 as Applier<*>
                slots.update(captured as PersistentValueMap<*, *>)
            }
            else -> {
                val scope = p1 as ModifierScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Both groups use fixed keys and are closed in reverse order below; unbalanced
                // start and end calls would corrupt the composer's group structure.
                composer.startReplaceableGroup(-307396750)
                composer.startReplaceableGroup(1157296644)
                val target = captured as ModifierTarget
                // changed compares the target with the value stored last time, so a new target
                // forces a fresh modifier.
                val invalid = composer.changed(target)
                var value = composer.rememberedValue()
                // Create the modifier once per target and reuse the remembered instance.
                if (invalid || value === Composer.Empty) {
                    value = TargetModifier(target)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                val modifier: TargetModifier = value as TargetModifier
                composer.endReplaceableGroup()
                return modifier
            }
        }
        return Unit
    }
}
