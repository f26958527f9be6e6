/*
 * A singleton whose composable invoke operator just emits defaultCloseCountdownButton, so callers
 * can write ToolbarContentLambda() inside a composition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.defaultCloseCountdownButton

/**
 * Supplies the default close countdown button.
 */
internal object ToolbarContentLambda {
    @Composable
    operator fun invoke() = defaultCloseCountdownButton()
}
