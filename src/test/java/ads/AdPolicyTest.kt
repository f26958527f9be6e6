package ads

import android.os.Looper
import android.os.SystemClock
import ads.model.AdFormat
import app.remoteconfig.RemoteConfigHelper
import com.google.firebase.remoteconfig.internal.b_2
import file.recovery.application.MainApplication
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AppPrefs

/** The gate every ad passes: pro, scene lists, the interstitial interval and the daily cap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdPolicyTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun remote(vararg values: Pair<String, String>) {
        // Builds a fresh activated container holding only the given keys and swaps it into the
        // remote config reader.
        val activated = b_2()
        values.forEach { activated.b.put(it.first, it.second) }
        RemoteConfigHelper.frc.parameterReader.activatedCache.container = activated
    }

    private fun canShow(format: AdFormat, scene: String?) = AdPolicy.canShowAd(app, format, scene)

    @Before
    fun nothingShownYet() {
        // Runs pending main-looper work first, so it cannot overwrite the state reset below.
        shadowOf(Looper.getMainLooper()).idle()
        AppPrefs.setProUser(false)
        // AdPolicy keeps this state in statics that outlive a test, so each test starts with
        // nothing shown.
        AdPolicy.lastInterstitialShowTime = 0L
        AdPolicy.lastAppOpenShowTime = 0L
        AdPolicy.interstitialShowTimeByScene.clear()
        AdPolicy.disabledScenes.clear()
        AdPolicy.intervalExemptScenes.clear()
    }

    @Test
    fun disabledScenesAndProUsersGetNoAd() {
        assertTrue(canShow(AdFormat.Interstitial, "I_OpenFile"))
        AdPolicy.disabledScenes.add("I_OpenFile")
        assertFalse(canShow(AdFormat.Interstitial, "I_OpenFile"))
        // Disabling is per scene; other scenes still pass.
        assertTrue(canShow(AdFormat.Interstitial, "I_RecoveryFile"))

        AppPrefs.setProUser(true)
        assertFalse(canShow(AdFormat.Interstitial, "I_RecoveryFile"))
        // Pro status blocks every format, even with a null scene.
        assertFalse(canShow(AdFormat.Native, null))
    }

    @Test
    fun interstitialIntervalHoldsExceptForExemptScenesAndOtherFormats() {
        // 600000 ms is 10 minutes between interstitials.
        remote("InterstitialInterval" to "600000")
        AdPolicy.lastInterstitialShowTime = SystemClock.elapsedRealtime()
        // Only 5 s have passed, well inside the 10-minute interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertFalse(canShow(AdFormat.Interstitial, "I_OpenFile"))
        // The interval applies only to interstitials.
        assertTrue(canShow(AdFormat.Native, "N_ScanLoading"))
        AdPolicy.intervalExemptScenes.add("I_OpenFile")
        assertTrue(canShow(AdFormat.Interstitial, "I_OpenFile"))

        // 10 more minutes put the last show 10 min 5 s back, past the interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertTrue(canShow(AdFormat.Interstitial, "I_RecoveryFile"))
    }

    @Test
    fun dailyCapCountsOnlyTodaysInterstitials() {
        // DateUtils.isToday reads Robolectric's clock (1970 at start); the app stores the wall clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Two shown today against a cap of 2 means the cap is reached.
        remote("MaxInterstitialShowCountPerDay" to "2")
        val prefs = app.getSharedPreferences("ad_config", 0)
        prefs.edit().putLong("last_interstitial_show_time", System.currentTimeMillis())
            .putInt("interstitial_show_count_today", 2).commit()
        assertFalse(canShow(AdFormat.Interstitial, "I_OpenFile"))

        // Two days back (2 × 86,400,000 ms) is not today, so the stored count of 2 no longer
        // blocks.
        prefs.edit().putLong("last_interstitial_show_time", System.currentTimeMillis() - 2 * 86_400_000L).commit()
        assertTrue(canShow(AdFormat.Interstitial, "I_OpenFile"))
    }
}
