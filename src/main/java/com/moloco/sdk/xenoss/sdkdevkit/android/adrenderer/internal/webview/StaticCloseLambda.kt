/*
 * Adapts a static-ad close callback into a no-argument function that calls it only while a shared
 * boolean state flow is true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticCloseCallback
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls [onClose] only while [canClose] allows it.
 */
internal class StaticCloseLambda(
    private val canClose: StateFlow<Boolean>,
    private val onClose: StaticCloseCallback,
) : () -> Unit {
    override fun invoke() {
        // Gates on the value at the moment of the call; calls made while it is false are
        // discarded.
        if (canClose.value) {
            onClose()
        }
    }
}
