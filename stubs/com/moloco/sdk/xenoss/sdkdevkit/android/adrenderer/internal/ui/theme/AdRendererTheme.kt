// Stand-in for Moloco's renderer theme: the content runs without a theme.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme

import androidx.compose.runtime.Composable

@Composable
fun AdRendererTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    content()
}
