// Stand-in for Moloco's tracked button model.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.buttons.model

class Button
