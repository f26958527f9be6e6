// Stand-in for Moloco's renderer control buttons (drawn by the SDK's Compose code, which is not here).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ControlButtons {
    @JvmStatic
    fun ControlButton(
        painter: Painter, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, contentDescription: String,
        contentScale: ContentScale, a: Long, b: Long, c: Any?, d: Long, composer: Composer, changed: Int, default: Int,
    ) {}
}

@Composable
fun defaultCloseCountdownButton() {}
