/*
 * Saver half of a saver/restorer pair; the first argument is ignored and the value must be a
 * Number.
 */
package text

import kotlin.jvm.internal.Lambda

/**
 * 保存函数：G.d_2.a 对该值成立时返回它，否则返回 null。
 */
class LongSaver(@JvmField val selectionRegistrar: G.c_2?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        val longValue = (value as Number).toLong()
        // Non-numbers throw ClassCastException before this check.
        return if (G.d_2.a(selectionRegistrar, longValue)) longValue else null
    }
}
