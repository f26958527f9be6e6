// Stand-in for Moloco's renderer click handler.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.buttons.model.Button

fun interface ClickHandler {
    fun onButtonClick(button: Button)
}

interface UiComponent
