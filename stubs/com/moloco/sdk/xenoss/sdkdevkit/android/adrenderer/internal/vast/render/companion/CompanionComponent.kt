// Stand-in for Moloco's VAST companion component.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

interface CompanionComponent
