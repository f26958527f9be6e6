package ads

import android.os.Looper
import app.remoteconfig.RemoteConfigHelper
import com.velvotra.core.AdsManager
import file.recovery.application.MainApplication
import file.recovery.feature.setting.SettingActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** With UMP on (the default) and no stored consent to reuse, ads load only after the consent flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ConsentAdLoadingTest {
    /**
     * Pumps the main looper up to 300 times with 10 ms sleeps, about 3 s, so background work can
     * post back. Returns as soon as the condition holds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Before
    fun freshAdsSetUp() {
        // The ads singletons outlive each test's application, so every test starts a fresh set-up.
        AdsManager.instance = null
        AdPolicy.initialized = false
        RemoteConfigHelper.readyNotified = false
    }

    @Test
    fun adsWaitForTheConsentFlowThenLoad() {
        idleUntil { AdPolicy.initialized }
        assertTrue(AdPolicy.initialized)
        // Initialised but not started: without reusable stored consent the ads wait for the
        // consent flow.
        assertFalse(AdsManager.getInstance().started)

        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Runs the consent flow; ads are expected to start only once it completes.
        AdPolicy.handleUmp(activity, null)
        idleUntil { AdsManager.getInstance().started }

        assertTrue(AdsManager.getInstance().started)
    }
}
