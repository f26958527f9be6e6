// Stand-in for Moloco's VAST ad state and render states.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

class AdState

object VastAdRendering {
    sealed class VastRenderState {
        object Loading : VastRenderState()

        object Empty : VastRenderState()

        class Error(val description: String) : VastRenderState()

        object Ready : VastRenderState()
    }
}
