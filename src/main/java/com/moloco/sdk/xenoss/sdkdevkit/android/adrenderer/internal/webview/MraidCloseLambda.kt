/*
 * Turns a close callback into a no-argument function that forwards each call only while a shared
 * boolean state flow is true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.CloseCallback
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls [onClose] only while [canClose] allows it.
 */
internal class MraidCloseLambda(
    private val canClose: StateFlow<Boolean>,
    private val onClose: CloseCallback,
) : () -> Unit {
    override fun invoke() {
        // The current value is checked on every call; a false value silently ignores that call.
        if (canClose.value) {
            onClose()
        }
    }
}
