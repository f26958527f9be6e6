/*
 * Runs one retry step with exponential backoff, driven by the policy's shared counter. The first
 * three calls wait 500, 1000 and 2000 ms and then invoke coroutine. The fourth call resets the
 * counter and invokes onFailure.
 */
package app.purchase.billing

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.math.pow

private const val TAG = "BillingRepository"

suspend fun retryCoroutine(
    connectionRetryPolicy: BillingRepository.ConnectionRetryPolicy,
    coroutine: () -> Any?,
    onFailure: () -> Any?
) {
    val retryCount = connectionRetryPolicy.retryCount.getAndIncrement()
    val shouldContinue = if (retryCount < 3) {
        // Exponential backoff starting at 500 ms
        val backoffDelay: Long =
            (500 * 2.0.pow(retryCount.toDouble()).toFloat()).toLong()
        delay(backoffDelay)
        true
    } else {
        Log.e(TAG, "Max retry already")
        connectionRetryPolicy.reset()
        onFailure.invoke()
        false
    }
    if (shouldContinue) {
        coroutine.invoke()
    }
}
