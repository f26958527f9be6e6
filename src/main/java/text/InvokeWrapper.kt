/*
 * Wraps a value of type o0.h_2.a as a zero-argument function.
 */
package text

import kotlin.jvm.internal.Lambda

/**
 * 无参回调：直接转发给 [block]。
 */
class InvokeWrapper(@JvmField val block: o0.h_2.a) : Lambda<Any?>(0), () -> Any? {
    /**
     * Returns whatever the wrapped block's invoke() returns.
     */
    override fun invoke(): Any? = block.invoke()
}
