/*
 * Gives one Function0 class several unrelated bodies, so each use passes a target plus a branch
 * number instead of needing its own class. The two-argument constructor sets any branch directly,
 * while the view-and-platform constructor always picks branch 1 and discards the platform
 * argument. Results differ by branch: a coroutine context, a Boolean, a String or Unit.
 */
package Xa

import androidx.compose.runtime.MutableState as p0_2
import kotlinx.coroutines.CoroutineExceptionHandler as G_2
import kotlinx.coroutines.SupervisorJob as R0_2
import androidx.compose.ui.platform.C0_2
import androidx.compose.ui.platform.p_2
import com.moloco.sdk.internal.publisher.M_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f0_2
import kotlinx.coroutines.CoroutineName

// Several no-argument functions grouped into one class; [type] selects which body runs on [target].
class MultiplexFunction0 : Function0<Any?> {
    val type: Int
    val target: Any?

    constructor(view: C0_2, @Suppress("UNUSED_PARAMETER") platform: p_2) {
        type = 1
        target = view
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (type) {
        // Builds a Ktor engine context from a parentless SupervisorJob, an empty exception
        // handler, the engine's dispatcher and a coroutine name.
        0 -> R0_2(null) + G_2 { _, _ -> } + (target as io.ktor.client.engine.HttpClientEngineBase).dispatcher + CoroutineName("ktor-android-context")
        1 -> {
            val view = target as C0_2
            val c = view.c
            val d = view.d
            if (c != null) {
                throw NullPointerException()
            }
            if (d != null) {
                throw NullPointerException()
            }
            Unit
        }
        2 -> (target as M_2).p.c
        3 -> (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.l_2).adLoader.isLoaded
        4 -> {
            (target as f0_2).adShowListener?.a()
            Unit
        }
        5 -> {
            (target as p0_2<Boolean>).value = true
            Unit
        }
        6 -> {
            val url = target as io.ktor.http.Url
            val start = url.toString().indexOf('#') + 1
            if (start == 0) "" else url.toString().substring(start)
        }
        else -> {
            (target as () -> Any?).invoke()
            // Any unlisted number runs target as a lambda, discards its value and returns true.
            true
        }
    }
}
