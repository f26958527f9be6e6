/*
 * Wraps a lambda as an InterstitialAdHelper.CloseCallback that runs it from onFinished.
 */
package app.dialog

import ads.InterstitialAdHelper

class ScanAdCallback(private val callback: () -> Unit) : InterstitialAdHelper.CloseCallback {

    override fun onFinished() {
        callback.invoke()
    }
}
