package file.recovery.feature.purchase.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.model.UiStatus
import app.purchase.billing.ProUpgradeViewModel
import app.purchase.ui.MonthPricePurchaseFragment
import app.purchase.ui.OneTimeOfferFragment
import app.purchase.ui.PurchaseSuccessFragment
import com.android.billingclient.api.BillingClient
import file.recovery.R
import file.recovery.application.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProUpgradeActivityTest {
    @After
    fun tearDown() = BillingClient.clearTestPurchases()

    private fun open(scene: String): ProUpgradeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProUpgradeActivity::class.java).putExtra("scene", scene)
        return Robolectric.buildActivity(ProUpgradeActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until the condition holds (billing work also runs on IO threads). */
    private fun idleUntil(condition: () -> Boolean) {
        // Up to 300 rounds with a 10 ms sleep each. On timeout it returns quietly, and the assert
        // that follows reports the failure.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun ProUpgradeActivity.shown() = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)

    @Test
    fun heldPurchaseShowsSuccessAndMakesPro() {
        // An already-held purchase: opening the screen should find it and go straight to success.
        BillingClient.addTestPurchase("filerecovery.subscription_1m_03")
        val activity = open("FileRecover")
        idleUntil { activity.shown() is PurchaseSuccessFragment }
        assertTrue(activity.shown() is PurchaseSuccessFragment)
        assertTrue(AppPrefs.isProUser())
    }

    @Test
    fun buyingEndsUnpaidAndStaysNonPro() {
        val activity = open("ScanComplete")
        // Wait until the plan card exists in the shown fragment before clicking it.
        idleUntil { activity.shown()?.view?.findViewById<View>(R.id.cardQuizSubscribe) != null }
        val viewModel = ViewModelProvider(activity)[ProUpgradeViewModel::class.java]
        idleUntil { viewModel.configLiveData.value != null }
        // Checking the status tells a failed config load apart from a slow one.
        assertEquals(UiStatus.SUCCESS, viewModel.configLiveData.value?.status)
        activity.shown()!!.requireView().findViewById<View>(R.id.cardQuizSubscribe).performClick()
        // The condition is never true, so this always runs all 300 rounds and gives the billing
        // flow time to finish.
        idleUntil { false }
        // With no test purchase added, buying ends unpaid: the plan screen stays and pro stays
        // off.
        assertTrue(activity.shown() is MonthPricePurchaseFragment)
        assertFalse(AppPrefs.isProUser())
    }

    @Test
    fun firstCloseShowsOfferSecondCloseAsksToStay() {
        val activity = open("ScanComplete")
        val viewModel = ViewModelProvider(activity)[ProUpgradeViewModel::class.java]
        // Closing is only tried once subscription details have loaded successfully.
        idleUntil { viewModel.subscriptionLiveData.value != null }
        assertEquals(UiStatus.SUCCESS, viewModel.subscriptionLiveData.value?.status)

        // The first finish() is turned into the one-time offer, and the activity does not finish.
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.binding.frameContainer.id) is OneTimeOfferFragment)
        assertFalse(activity.isFinishing)

        // The second finish() brings up the retain dialog instead, and the activity still doesn't
        // finish.
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RetainPurchaseDialogFragment"))
        assertFalse(activity.isFinishing)
    }
}
