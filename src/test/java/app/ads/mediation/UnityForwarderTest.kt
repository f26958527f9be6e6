package app.ads.mediation

import com.google.ads.mediation.unity.UnityAdapter
import com.google.ads.mediation.unity.UnityBannerAd
import com.google.ads.mediation.unity.a_2
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationBannerListener
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import org.junit.Assert.assertEquals
import org.junit.Test

class UnityForwarderTest {
    private val calls = mutableListOf<Pair<String, Any>>()

    @Test
    fun eachUnityEventReachesTheGmaListenerWithTheAd() {
        val banner = UnityBannerAd()
        val forwarder = UnityBannerForwarder(object : MediationBannerListener {
            override fun onAdLoaded(adapter: MediationBannerAdapter) { calls += "loaded" to adapter }
            override fun onAdOpened(adapter: MediationBannerAdapter) { calls += "opened" to adapter }
            override fun onAdClicked(adapter: MediationBannerAdapter) { calls += "clicked" to adapter }
            override fun onAdClosed(adapter: MediationBannerAdapter) { calls += "closed" to adapter }
            override fun onAdLeftApplication(adapter: MediationBannerAdapter) { calls += "left" to adapter }
        }, banner)
        // Sends every event in declaration order. Each must reach the matching listener call with
        // the banner, in the same order.
        a_2.b_2.values().forEach(forwarder::dispatchEvent)
        assertEquals(listOf("loaded", "opened", "clicked", "closed", "left").map { it to banner }, calls)
    }

    @Test
    fun interstitialEventsCarryTheAdapterAndANullListenerIsSkipped() {
        val adapter = UnityAdapter()
        // With a null listener the event is dropped without throwing.
        UnityInterstitialForwarder(null, adapter).dispatchEvent(a_2.b_2.AD_LOADED)
        val forwarder = UnityInterstitialForwarder(object : MediationInterstitialListener {
            override fun onAdLoaded(adapter: MediationInterstitialAdapter) { calls += "loaded" to adapter }
            override fun onAdOpened(adapter: MediationInterstitialAdapter) { calls += "opened" to adapter }
            override fun onAdClicked(adapter: MediationInterstitialAdapter) { calls += "clicked" to adapter }
            override fun onAdClosed(adapter: MediationInterstitialAdapter) { calls += "closed" to adapter }
            override fun onAdLeftApplication(adapter: MediationInterstitialAdapter) { calls += "left" to adapter }
        }, adapter)
        // Only AD_CLOSED is sent, so exactly one call is expected; the null-listener dispatch
        // above added none.
        forwarder.dispatchEvent(a_2.b_2.AD_CLOSED)
        assertEquals(listOf("closed" to adapter), calls)
    }
}
