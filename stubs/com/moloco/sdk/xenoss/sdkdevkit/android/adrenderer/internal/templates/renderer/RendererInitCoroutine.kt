// Stand-in for Moloco's renderer start-up coroutine (nothing to prepare without the SDK's templates).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RendererInitCoroutine(val view: RendererWebView, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
