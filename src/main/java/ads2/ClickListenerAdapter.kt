package ads2

import ads.InterstitialAdHelper

/**
 * 将 InterstitialAdHelper.CloseCallback 的 onFinished() 回调转发给无参 Lambda（() -> Unit）。
 */
class ClickListenerAdapter(@JvmField val action: () -> Unit) : InterstitialAdHelper.CloseCallback {
    /**
     * Each onFinished call runs action again; repeated calls are not filtered.
     */
    override fun onFinished() {
        action()
    }
}
