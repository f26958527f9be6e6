package app.consent.dispatch

import android.os.Looper
import com.google.android.ump.UserMessagingPlatform
import com.welvelix.common.ui.activity.ThemedBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import presenters.ActivityTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentHelperTest {
    class HostActivity : ThemedBaseActivity<ActivityTheme>()

    private fun runConsent(eea: Boolean): List<String> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        /**
         * Clears stored consent so each run starts undecided.
         */
        information.reset()
        /**
         * Set before requestConsent so the consent update sees the chosen region.
         */
        ConsentHelper.debugEeaEnabled = eea
        val steps = mutableListOf<String>()
        ConsentHelper.requestConsent(object : ConsentCallback {
            override fun onNetworkRequestComplete() {
                steps += "update ${PlayServicesUtils.getConsentStatus(activity)} ads=${information.canRequestAds()}"
            }

            override fun onComplete() {
                steps += "complete ads=${information.canRequestAds()}"
            }
        }, activity)
        /**
         * Lets the queued consent work finish before the stored status is read.
         */
        shadowOf(Looper.getMainLooper()).idle()
        steps += "stored ${PlayServicesUtils.getConsentStatus(activity)}"
        return steps
    }

    @Test
    fun requiredConsentLetsAdsLoadOnlyAfterTheForm() {
        // Required (3) after the update, no ads until the form gives consent; Obtained (4) is stored for reuse.
        assertEquals(listOf("update 3 ads=false", "complete ads=true", "stored 4"), runConsent(eea = true))
        // Outside the EEA no form is needed: NotRequired (2) is stored and the flow completes at once.
        assertEquals(listOf("update 2 ads=true", "complete ads=true", "stored 2"), runConsent(eea = false))
    }
}
