/*
 * Runs one of three single-argument actions, chosen by kind and fixed at construction. Kind 0
 * handles an offset for a drag observer, kind 1 closes an HTTP client engine, and any other kind
 * appends one byte of text to a StringBuilder.
 */
package text

import kotlin.jvm.internal.Lambda

/**
 * 按 kind 分派的单参数回调，target 为各分支所需的对象。
 */
class MultiCaseCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val offset = (value as Y.d_2).a
                val dragObserver = target as F.p_2
                val layoutController = dragObserver.c
                val layoutState = layoutController.a
                val coordinates = layoutState.d
                val selectionRegistrar = dragObserver.d
                if (coordinates != null) {
                    // When coordinates exist but m() is false, the call returns before the offset
                    // is stored and before the check further down.
                    if (!coordinates.m()) {
                        return
                    }
                    // The same offset is passed as both arguments; its result chooses d() or e()
                    // on the registrar.
                    if (F.k_2.a(layoutController, offset, offset)) {
                        selectionRegistrar.d()
                    } else {
                        selectionRegistrar.e()
                    }
                    dragObserver.a = offset
                }
                // This also runs when coordinates is null, and then b is reset without a stored
                // offset.
                if (G.d_2.a(selectionRegistrar, layoutState.b)) {
                    dragObserver.b = Y.d_2.b
                }
            }
            // The argument is ignored here.
            1 -> (target as io.ktor.client.engine.HttpClientEngineBase).close()
            else -> {
                val byteValue = (value as Number).toByte()
                val builder = target as StringBuilder
                // 空格写成 %20；不在 gb.b_2.a 与 gb.b_2.d 中的字节由 gb.b_2.a(byte) 转换
                if (byteValue == ' '.code.toByte()) {
                    builder.append("%20")
                } else if (byteValue !in gb.b_2.a && byteValue !in gb.b_2.d) {
                    builder.append(gb.b_2.a(byteValue))
                } else {
                    // Allowed bytes are written as the char with the same code, e.g. 97 becomes
                    // 'a'.
                    builder.append(byteValue.toInt().toChar())
                }
            }
        }
    }
}
