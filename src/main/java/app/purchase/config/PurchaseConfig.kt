package app.purchase.config

import prefs.AppPrefs

/** Purchase settings: in test mode the product lists are read from their test_ remote keys. */
object PurchaseConfig {
    @JvmStatic
    fun isTestMode(): Boolean = AppPrefs.isTestMode()
}
