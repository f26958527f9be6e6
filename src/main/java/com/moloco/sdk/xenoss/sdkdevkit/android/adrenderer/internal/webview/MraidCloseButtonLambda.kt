/*
 * Wraps a close callback as a plain no-argument function that forwards each call only while a
 * shared boolean state flow holds true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.CloseCallback
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls [onClose] only while [canClose] allows it.
 */
internal class MraidCloseButtonLambda(
    private val canClose: StateFlow<Boolean>,
    private val onClose: CloseCallback,
) : () -> Unit {
    override fun invoke() {
        // Reads the flow's value at call time, so a call made while it is false is dropped, not
        // queued.
        if (canClose.value) {
            onClose()
        }
    }
}
