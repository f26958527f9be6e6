/*
 * Runs one of four zero-argument actions, chosen by kind. Kind 0 may call j() on a drag observer's
 * registrar, kind 1 returns v_2.a for a Context, kind 2 calls a() on an e0_2, and any other kind
 * returns the encoded user part of a ktor Url.
 */
package text

import android.content.Context
import com.moloco.sdk.internal.publisher.e0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v_2
import io.ktor.http.Url as M_2
import kotlin.jvm.internal.Lambda

/**
 * 按 kind 分派的无参回调，target 为各分支所需的对象。
 */
class MultiCaseSupplier(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val dragObserver = target as F.p_2
                val selectableId = dragObserver.c.a.b
                val selectionRegistrar = dragObserver.d
                // j() is called only when G.d_2.a accepts the selectable id read from the
                // observer's state.
                if (G.d_2.a(selectionRegistrar, selectableId)) {
                    selectionRegistrar.j()
                }
                Unit
            }
            1 -> v_2.a(target as Context)
            2 -> {
                (target as e0_2).a()
                Unit
            }
            else -> {
                // 取 url.i 中从 url.a.a 长度加 3 处起、到第一个 ':' 或 '@' 前的部分
                val url = target as M_2
                val user = url.user
                val encodedUser: String?
                if (user == null) {
                    encodedUser = null
                } else if (user.length == 0) {
                    encodedUser = ""
                } else {
                    val start = url.protocol.name.length + 3
                    val separators = charArrayOf(':', '@')
                    val urlString = url.toString()
                    encodedUser = urlString.substring(start, urlString.indexOfAny(separators, start, false))
                }
                encodedUser
            }
        }
    }
}
