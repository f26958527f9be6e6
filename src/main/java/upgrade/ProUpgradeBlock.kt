package upgrade

import androidx.lifecycle.ViewModelProvider
import app.purchase.billing.ProUpgradeViewModel
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall's restore action, run on the activity's scope: asks the store again for the pro
 * state, which shows the success screen when a bought subscription is found.
 */
@Suppress("FunctionName")
fun ProUpgradeBlock(activity: ProUpgradeActivity, unused: Any?): suspend CoroutineScope.() -> Unit = {
    ViewModelProvider(activity)[ProUpgradeViewModel::class.java].updateProInfo()
}
