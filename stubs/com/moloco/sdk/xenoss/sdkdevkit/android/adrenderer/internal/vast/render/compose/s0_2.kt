// Stands in for a Moloco VAST renderer internal (the privacy icon the ad view shows).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

class s0_2
