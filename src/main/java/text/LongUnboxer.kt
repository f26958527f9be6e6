/*
 * Restorer half of the pair built with LongSaver.
 */
package text

import kotlin.jvm.internal.Lambda

/**
 * 将数字参数转换为 Long。
 */
class LongUnboxer(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Any Number narrows to Long, e.g. 3.9 becomes 3.
     */
    override fun invoke(value: Any?): Any? = (value as Number).toLong()

    /**
     * INSTANCE has arity 1 to match this one-argument invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = LongUnboxer(1)
    }
}
