package ads.moloco

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MolocoNativeAdCallbackTest {
    private val failures = mutableListOf<AdError>()
    private val loaded = mutableListOf<Any?>()
    private val callback = object : MediationAdLoadCallback<Any, Any?> {
        override fun onSuccess(ad: Any): Any? = null.also { loaded += ad }
        override fun onFailure(error: AdError) { failures += error }
    }

    @Test
    fun aCreatedAdIsLoadedWithTheBidResponse() {
        val loader = MolocoNativeLoader(callback, "{\"bid\":1}")
        val ad = NativeAd()
        // Success keeps the ad on the loader, gives it the bid response and reports the loader as
        // loaded.
        MolocoNativeAdCallback(loader).invoke(ad, null)
        assertSame(ad, loader.nativeAd)
        assertEquals("{\"bid\":1}", ad.bidResponse)
        assertEquals(listOf<Any?>(loader), loaded)
    }

    @Test
    fun noAdFailsWithMolocosErrorOrCode103() {
        val loader = MolocoNativeLoader(callback, "")
        // Moloco's own error keeps its code, message and SDK domain.
        MolocoNativeAdCallback(loader).invoke(null, MolocoAdError.AdCreateError(7, "no fill"))
        // With no error at all, code 103 in the adapter's domain is reported.
        MolocoNativeAdCallback(loader).invoke(null, null)
        assertEquals(listOf(7 to "com.moloco.sdk", 103 to "com.google.ads.mediation.moloco"), failures.map { it.code to it.domain })
        assertEquals("no fill", failures[0].message)
    }
}
