// Stand-in for Moloco's static renderer state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

class StaticRendererState
