// Stand-in for Moloco's renderer error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

class RendererError(val description: String)
