package app.purchase.billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.model.AcknowledgeResult
import app.model.UiStatus
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {
    private val repository = BillingRepository(RuntimeEnvironment.getApplication())

    /**
     * Clear the added test purchases so a later test starts with none and isn't reported as pro.
     */
    @After
    fun tearDown() = BillingClient.clearTestPurchases()

    /** Runs the main looper until the live data holds a value (work also runs on IO threads). */
    private fun <T> await(liveData: LiveData<T>): T? {
        // 200 rounds of 10 ms give about two seconds before giving up with null.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * The connection answer is delivered on the main looper, so idle before checking that it was
     * true.
     */
    private fun connect() {
        var connected = false
        repository.connectToPlayBillingService { connected = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, connected)
    }

    @Test
    fun offerQueryAnswersTheDefaultProduct() {
        connect()
        repository.queryFirstTimeOfferSubscriptionsV2()
        val result = await(repository.getFirstTimeOfferV2State())!!
        assertEquals(UiStatus.SUCCESS, result.status)
        // The default product answers the offer query, with the same id as both label and
        // productId.
        assertEquals("filerecovery.subscription_1m_03", result.data!!.label)
        assertEquals("filerecovery.subscription_1m_03", result.data!!.owner!!.productId)
    }

    @Test
    fun proOnlyForABoughtPurchaseOnceAcknowledged() {
        connect()
        repository.checkProInfo()
        // With no purchase the result is neither pro nor acknowledged.
        assertEquals(AcknowledgeResult(false, false), await(repository.getProductInfoState()))

        BillingClient.addTestPurchase("filerecovery.subscription_1m_03")
        // Empty the state first so await waits for this check's answer rather than returning the
        // previous one.
        repository.getProductInfoState().value = null
        repository.checkProInfo()
        // The bought purchase is acknowledged by this check, so the next check finds it acknowledged.
        assertEquals(AcknowledgeResult(true, false), await(repository.getProductInfoState()))
        repository.getProductInfoState().value = null
        repository.checkProInfo()
        assertEquals(AcknowledgeResult(true, true), await(repository.getProductInfoState()))
    }

    @Test
    fun cancelledFlowChangesNothing() {
        connect()
        repository.queryFirstTimeOfferSubscriptionsV2()
        val details = await(repository.getFirstTimeOfferV2State())!!.data!!.owner!!
        val params = com.android.billingclient.api.BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(details.subscriptionOfferDetails!![0].offerToken).build()))
            .build()
        // The flow does not complete here, so the product info state must stay null. await gives
        // up after about two seconds.
        repository.billingClient.launchBillingFlow(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), params)
        assertNull(await(repository.getProductInfoState()))
    }
}
