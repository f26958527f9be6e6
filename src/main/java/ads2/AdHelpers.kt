@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads2

import com.google.android.gms.ads.AdError
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将一个值发射到 FlowCollector，随后抛出 AbortFlowException 以终止流的收集。
 */
suspend fun FlowCollector<*>.collectValue(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (this as FlowCollector<Any?>).emit(value)
    // Throwing after emit means the collector receives exactly one value before the flow stops;
    // the exception carries this collector.
    throw kotlinx.coroutines.flow.internal.AbortFlowException(this)
}

/**
 * 若条件为 false，则抛出带有自定义错误消息的 IllegalArgumentException。
 */
fun checkArgumentWithMessage(message: String?, condition: Boolean) {
    if (!condition) {
        // A null message becomes the text "null" through toString(), not an empty message.
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * 若条件为 false，则抛出 IllegalArgumentException。
 */
fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * 遍历数组的前 count 个元素，若任意元素为 null，
 * 则抛出携带索引信息的 NullPointerException。
 */
fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    // Only the first count slots are checked; a count above elements.size throws
    // ArrayIndexOutOfBoundsException first.
    for (i in 0 until count) {
        if (elements[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

/**
 * 验证给定索引是否在有效范围内 [0, size)，
 * 否则抛出 IndexOutOfBoundsException。
 */
fun checkElementIndex(index: Int, size: Int) {
    // The range is half-open, so index == size fails, and a size of zero or less rejects every
    // index.
    if (index !in 0..<size) {
        throw IndexOutOfBoundsException()
    }
}

/**
 * 若状态条件不满足，则抛出 IllegalStateException，
 * 用于校验运行时对象状态的合法性。
 */
fun checkState(condition: Boolean) {
    if (!condition) {
        throw IllegalStateException()
    }
}

/**
 * 若引用为 null，则抛出 IllegalStateException，
 * 用于保证关键对象不为空。
 */
fun checkNotNull(reference: Any?) {
    if (reference == null) {
        throw IllegalStateException()
    }
}

/**
 * 若引用为 null，则抛出带有自定义错误消息的 IllegalStateException。
 */
fun checkNotNullWithMessage(reference: Any?, message: String?) {
    if (reference == null) {
        throw IllegalStateException(message.toString())
    }
}

/**
 * 工厂函数：创建 AdError 实例。
 * 固定使用 com.google.ads.mediation.inmobi 作为错误来源域。
 */
fun createAdError(code: Int, message: String): AdError {
    return AdError(code, message, "com.google.ads.mediation.inmobi")
}

/**
 * 从组件持有者中取出实现 B9.a_2 的对象并转换为 holderClass 类型；
 * 对 B9.b_2 递归解包其 c() 的返回值。
 */
fun unwrapComponent(holderClass: Class<*>, componentHolder: Any?): Any? {
    // B9.a_2 is tested before B9.b_2, so a holder implementing both is cast directly; cast throws
    // ClassCastException when the holder is not a holderClass.
    return if (componentHolder is GeneratedComponent) {
        // 直接实现 B9.a_2，直接类型转换
        holderClass.cast(componentHolder)
    } else if (componentHolder is GeneratedComponentManager<*>) {
        // 实现 B9.b_2，递归解包其内部持有者
        unwrapComponent(holderClass, componentHolder.generatedComponent())
    } else {
        // 不支持的类型，抛出异常说明具体类型信息
        throw IllegalStateException(
            "Given component holder ${componentHolder!!.javaClass} does not implement " +
                    "${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
        )
    }
}

/**
 * 抛出消息为 "Invalid applier" 的 IllegalStateException。
 */
fun throwInvalidApplier(): Nothing {
    throw IllegalStateException("Invalid applier")
}

fun collectAndFail(block: Function2<*, *, *>, actualContinuation: Continuation<*>, completion: Continuation<*>) {
    try {
        // 由 Bb.f_2.a 以 block 与两个续体创建协程，经 Bb.f_2.b 处理后交给 Yb.k_2.a 以 Unit 启动
        @Suppress("UNCHECKED_CAST")
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(actualContinuation, completion as Continuation<Any?>)
            .intercepted().resume(Unit)
    } catch (e: Throwable) {
        // 以该异常恢复 completion 后重新抛出
        completion.resumeWithException(e)
        throw e
    }
}
