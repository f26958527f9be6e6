package ads.admob

import ads.mediation.AdsConfig
import ads.model.AdFormat
import ads.model.AdRevenueInfo
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.ads.ActivityAdHelper
import com.velvotra.core.AdsListenerList
import com.velvotra.core.AdsManager
import file.recovery.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdmobInterstitialAdProviderTest {
    private val events = mutableListOf<String>()
    /**
     * Records listener events in order, so the load, show, close and reload sequence can be
     * checked exactly.
     */
    private val listener = object : AdsManager.AdsListener {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdClosed(format: AdFormat, unitId: String, error: String) { events += "closed $format $unitId" }
        override fun onAdImpression(info: AdRevenueInfo) {}
        override fun onAdError(error: String) {}
        override fun onAdLoaded2(format: AdFormat, unitId: String, extraMsg: String) {}
        override fun onAdClicked(format: AdFormat, unitId: String, extraMsg: String) {}
        override fun onAdShowed(format: AdFormat, unitId: String, extraMsg: String) { events += "shown $format $unitId" }
        override fun onActivityShown(activity: Activity) {}
    }

    private fun setUp(): Pair<MainApplication, FragmentActivity> {
        val app = (org.robolectric.RuntimeEnvironment.getApplication() as MainApplication)
        // The manager singleton is configured by hand here instead of through app start-up.
        val manager = AdsManager.getInstance()
        manager.config = AdsConfig("int-unit", null, null, "", "", "", false, null, true, 1000L,
            false, false, false, HashMap<String, String>(), "app-id")
        manager.sdkHolder = ActivityAdHelper(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The activity is held on the manager before any load or show.
        AdsManager.setHeldActivity(activity)
        return app to activity
    }

    @Test
    fun loadsThenShowsAnInterstitialAndReloadsAfterItCloses() {
        val (app, activity) = setUp()
        val listeners = AdsListenerList().apply { listeners += listener }
        val provider = AdmobInterstitialAdProvider(app, listeners)

        provider.loadAd()
        // Ready straight after loadAd: under this setup the load completes synchronously.
        assertTrue(provider.isAdReady())

        val shown = mutableListOf<String>()
        provider.showInterstitial(activity, "I_Test", object : AdsManager.InterstitialAdCallback {
            override fun onAdShowed() { shown += "showed" }
            override fun onAdFailedToShow() { shown += "failed" }
            override fun onAdClosed() { shown += "closed" }
        })

        // Both show and close are reported before showInterstitial returns.
        assertEquals(listOf("showed", "closed"), shown)
        // The second "loaded" is the reload that follows the close.
        assertEquals(listOf("loaded", "shown Interstitial I_Test", "closed Interstitial I_Test", "loaded"), events)
        // The closed ad was used up and a fresh one loaded in its place.
        assertTrue(provider.isAdReady())
    }

    @Test
    fun aLoadStartedUnderAMinuteAgoIsNotRepeated() {
        val (app, _) = setUp()
        val provider = AdmobInterstitialAdProvider(app, AdsListenerList())
        // Marks a load as just started; resumeLoad must not start another while less than a minute
        // has passed.
        provider.loadStartTime = SystemClock.elapsedRealtime()
        provider.resumeLoad()
        assertFalse(provider.isAdReady())

        // After 60 s the earlier load no longer blocks, and resumeLoad loads again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        provider.resumeLoad()
        assertTrue(provider.isAdReady())
    }
}
