// Stand-in for Moloco's static renderer close callback.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

fun interface StaticCloseCallback {
    operator fun invoke()
}
