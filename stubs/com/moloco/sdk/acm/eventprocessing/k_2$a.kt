// Stands in for a Moloco SDK internal: the event processor's coroutine body (no events are processed here).
package com.moloco.sdk.acm.eventprocessing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class `k_2$a`(val processor: k_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
