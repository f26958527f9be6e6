package ads.appopen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VungleAppOpenAdAdapterTest {
    @Test
    fun renderLoadsAWaterfallAdAndReportsTheAdapter() {
        val loaded = mutableListOf<Any>()
        val callback = object : MediationAdLoadCallback<Any, Any?> {
            override fun onSuccess(ad: Any): Any? = null.also { loaded += ad }
            override fun onFailure(error: AdError) {}
        }
        val adapter = VungleAppOpenAdAdapter(MediationAppOpenAdConfiguration(), callback, B4.a_2())
        // With no bid markup this is a waterfall load, and the adapter itself is passed to
        // onSuccess.
        adapter.render()
        assertNull(adapter.adMarkup)
        assertNull(adapter.adConfig.watermark)
        assertEquals(listOf<Any>(adapter), loaded)
    }
}
