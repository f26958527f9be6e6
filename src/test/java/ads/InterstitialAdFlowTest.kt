/*
 * Runs the interstitial ad flow under Robolectric with MainApplication. Setup resets the shared
 * ads state, stores a reusable consent, waits until AdsManager is initialized with an interstitial
 * loaded, and then adds a listener that records each shown interstitial. Each test asks
 * InterstitialAdHelper.tryShowInterstitial for a scene and waits for the action passed with it,
 * which is expected to run whether or not an ad is shown. idleUntil drives the main looper and
 * real time together, so the ad SDK's timers and background work can both make progress.
 */
package ads

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.model.AdFormat
import ads.model.AdRevenueInfo
import ads2.ClickListenerAdapter
import app.remoteconfig.RemoteConfigHelper
import app.service.CacheManager
import com.google.firebase.remoteconfig.internal.b_2
import com.velvotra.core.AdsManager
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeInterstitialActivity
import file.recovery.application.MainApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs

/** The interstitial flow as the app starts it: MainApplication sets up the ads once remote config is ready. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class InterstitialAdFlowTest {
    /**
     * Unit ids from onAdShowed for interstitials, in the order they were shown; the tests expect
     * each one to match the scene name passed to tryShowInterstitial.
     */
    private val shownScenes = ArrayList<String>()

    private fun idleUntil(condition: () -> Boolean) {
        // Runs at most 300 rounds, about 3 s of looper time, and returns quietly on timeout, so
        // callers assert the condition again afterwards.
        repeat(300) {
            // The clock moves with the wait: the ad SDK's init check polls on a 200 ms timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            // The real sleep lets work on other threads finish between steps of the looper clock.
            Thread.sleep(10)
        }
    }

    /**
     * A null loader counts as not ready.
     */
    private fun interstitialReady() = AdsManager.getInstance().interstitialAdLoader?.isAdReady == true

    @Before
    fun adsLoadedWithStoredConsent() {
        // The ads singletons outlive each test's application, so every test starts a fresh set-up.
        AdsManager.instance = null
        AdPolicy.initialized = false
        RemoteConfigHelper.readyNotified = false
        // A stored consent that may be reused lets the ads load as soon as remote config is ready.
        RuntimeEnvironment.getApplication().getSharedPreferences("th_ump_config", 0).edit()
            .putBoolean("use_last_consent_status_enabled", true)
            .putString("last_consent_status", "Obtained").commit()
        AppPrefs.setProUser(false)
        // If nothing loads in time, the assertion on the next line fails the test here instead of
        // in a later step.
        idleUntil { AdsManager.getInstance().initialized && interstitialReady() }
        assertTrue(interstitialReady())
        AdsManager.getInstance().addListener(object : AdsManager.AdsListener {
            override fun onAdLoaded() {}
            override fun onAdClosed(format: AdFormat?, unitId: String?, error: String?) {}
            override fun onAdImpression(info: AdRevenueInfo?) {}
            override fun onAdError(error: String?) {}
            override fun onAdLoaded2(format: AdFormat?, unitId: String?, extraMsg: String?) {}
            override fun onAdClicked(format: AdFormat?, unitId: String?, extraMsg: String?) {}
            // The providers call onAdShowed when a full-screen ad is shown.
            override fun onAdShowed(format: AdFormat?, unitId: String?, extraMsg: String?) {
                // A null unit id for an interstitial throws here and fails the test.
                if (format == AdFormat.Interstitial) shownScenes.add(unitId!!)
            }
            override fun onActivityShown(activity: android.app.Activity?) {}
        })
    }

    @Test
    fun adShownThenActionRunsAndASecondInsideTheIntervalIsSkipped() {
        // Puts an interstitial interval into the activated remote config values, so the second
        // request below falls inside it.
        val activated = b_2()
        activated.b.put("InterstitialInterval", "600000")
        RemoteConfigHelper.frc.parameterReader.activatedCache.container = activated
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var afterAd = 0

        // The first request shows an ad, and the action then runs once.
        InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterMainPage", ClickListenerAdapter { afterAd++ })
        idleUntil { afterAd == 1 }
        assertEquals(listOf("I_EnterMainPage"), shownScenes)
        assertEquals(1, afterAd)

        // Waits for the next ad to load, so the skip that follows can only come from the interval
        // and not from a missing ad.
        idleUntil { interstitialReady() }
        assertTrue(interstitialReady())
        // Moving the clock 30 s stays inside the interval set above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        InterstitialAdHelper.tryShowInterstitial(activity, "I_ExitScanPage", ClickListenerAdapter { afterAd++ })
        idleUntil { afterAd == 2 }
        // No second ad is recorded, but the count of 2 shows the action still ran.
        assertEquals(listOf("I_EnterMainPage"), shownScenes)
        assertEquals(2, afterAd)
    }

    @Test
    fun proUserSeesNoInterstitialButTheActionStillRuns() {
        // Set after setup has already loaded an ad, so the only reason for showing nothing is the
        // pro flag.
        AppPrefs.setProUser(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var afterAd = 0

        InterstitialAdHelper.tryShowInterstitial(activity, "I_EnterMainPage", ClickListenerAdapter { afterAd++ })
        idleUntil { afterAd == 1 }
        assertEquals(emptyList<String>(), shownScenes)
        assertEquals(1, afterAd)
    }

    @Test
    fun nativeInterstitialReportsShownAndDismissOnceAcrossARotation() {
        idleUntil { AdsManager.getInstance().isNativeAdReady }
        val events = ArrayList<String>()
        // Registered under "native", the id that the intent passes as data_repo_callback_id.
        CacheManager.getInstance().entries["native"] = object : NativeInterstitialActivity.Callback {
            override fun onShown() { events.add("shown") }
            override fun onFailed() { events.add("failed") }
            override fun onDismiss() { events.add("dismiss") }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeInterstitialActivity::class.java)
            .putExtra("scene_id", "I_Native").putExtra("data_repo_callback_id", "native")

        val controller = Robolectric.buildActivity(NativeInterstitialActivity::class.java, intent).setup()
        // Rebuilds the activity as on rotation; the single "shown" proves the new instance does
        // not report again.
        controller.recreate()
        assertEquals(listOf("shown"), events)
        // "dismiss" arrives only on the final destroy and not on the destroy inside recreate.
        controller.pause().stop().destroy()
        assertEquals(listOf("shown", "dismiss"), events)
    }
}
