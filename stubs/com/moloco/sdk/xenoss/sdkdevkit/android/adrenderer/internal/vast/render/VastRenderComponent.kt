// Stand-in for Moloco's VAST render component.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

interface VastRenderComponent
