/*
 * Adapts a ClickHandler into a function of Button, so each call forwards the given button to
 * clickHandler.onButtonClick.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ClickHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.buttons.model.Button

internal class ButtonClickBinder(private val clickHandler: ClickHandler) :
    Function1<Button, Unit> {
    override fun invoke(button: Button) {
        clickHandler.onButtonClick(button)
    }
}
