// Stand-in for Moloco's view lifecycle owner: tracks whether the ad view is attached and focused.
package com.moloco.sdk.internal

import android.view.View

open class ViewLifecycleOwner {
    var attached = false
    var focused = false

    fun onAttached(view: View) {
        attached = true
    }

    fun onDetached(view: View) {
        attached = false
    }

    fun onFocusGained(view: View) {
        focused = true
    }

    fun onFocusLost(view: View) {
        focused = false
    }
}
