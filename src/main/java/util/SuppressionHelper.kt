/*
 * Finds Throwable.addSuppressed(Throwable) by reflection once, when SuppressedMethodHolder is
 * first initialized. reportSuppressed then calls it through the cached Method.
 */
package util

import java.lang.reflect.Method

open class SuppressionHelper {

    /**
     * 若平台提供 addSuppressed，调用 `cause.addSuppressed(exception)` 将 [exception] 挂载到 [cause] 下。
     */
    open fun reportSuppressed(
        cause: Throwable,
        @Suppress("LocalVariableName") `exception`: Throwable,
    ) {
        // When the lookup found nothing, this does nothing.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, `exception`)
    }

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val suppressed = Throwable::class.java.methods
            // Only a public method named addSuppressed that takes exactly one Throwable parameter
            // is accepted.
            addSuppressedMethod = suppressed
                .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
            // 查找 getSuppressed，结果未被使用
            suppressed.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
