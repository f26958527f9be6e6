package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each close lambda must check canClose when it is invoked, not when it is built, so that one
 * shared flow can gate all three.
 */
class CloseLambdaTest {
    @Test
    fun closeRunsOnlyWhileClosingIsAllowed() {
        val canClose = MutableStateFlow(false)
        var closes = 0
        val lambdas = listOf(MraidCloseLambda(canClose) { closes++ }, MraidCloseButtonLambda(canClose) { closes++ }, StaticCloseLambda(canClose) { closes++ })
        lambdas.forEach { it() }
        assertEquals(0, closes)
        // The same lambda instances now close once each, which shows they read canClose at call
        // time rather than capturing its first value.
        canClose.value = true
        lambdas.forEach { it() }
        assertEquals(3, closes)
    }
}
