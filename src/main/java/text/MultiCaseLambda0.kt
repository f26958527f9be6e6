/*
 * Runs one of four zero-argument actions, chosen by kind. Kind 0 returns the registrar's a() or 0L
 * when there is no registrar. Kind 1 flips the Boolean in holder.h. Kind 2 returns p.b. Any other
 * kind sets f to false. Kinds 1 and 3 return Unit.
 */
package text

import com.moloco.sdk.internal.publisher.M_2
import kotlin.jvm.internal.Lambda

/**
 * 按 kind 分派的无参回调，target 为各分支所需的对象。
 */
class MultiCaseLambda0(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val selectionRegistrar = target as G.c_2?
                selectionRegistrar?.a() ?: 0L
            }
            1 -> {
                val holder = target as I.a_2
                // The value is cast to Boolean, so a non-Boolean value throws.
                holder.h.value = !(holder.h.value as Boolean)
                Unit
            }
            2 -> (target as M_2).p.b
            else -> {
                (target as x.i_2).f = false
                Unit
            }
        }
    }
}
