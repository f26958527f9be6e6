// Stands in for a Moloco SDK internal: the event processor and the scope its work runs on.
package com.moloco.sdk.acm.eventprocessing;

public class k_2 {
    public final kotlinx.coroutines.CoroutineScope d = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
}
