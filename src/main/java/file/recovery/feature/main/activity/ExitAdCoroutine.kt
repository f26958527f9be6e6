/*
 * Decides whether to try the exit-scan interstitial. Ad-free users never get one. Otherwise a
 * remote boolean is read, using the test-mode key when test mode is on and parsed with true as the
 * fallback argument.
 */
package file.recovery.feature.main.activity

import ads.InterstitialAdHelper
import ads2.ClickListenerAdapter
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import screens.ExitScanAction

internal fun exitAdCoroutine(activity: MainActivity) {
    val action = ExitScanAction()
    val adEnabled = if (!AppPrefs.isAdFree()) {
        val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
        val config = EventFilterConfig.getInstance()
        config.parseBoolean(config.getKey(key), true)
    } else {
        false
    }
    if (adEnabled) {
        InterstitialAdHelper.tryShowInterstitial(activity, "I_ExitScanPage", ClickListenerAdapter(action))
    }
}
