// Stands in for a Moloco ad-renderer internal that holds an ad loader.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

class l_2(@JvmField val adLoader: Loader) {
    class Loader {
        @JvmField var isLoaded: Boolean = false
    }
}
