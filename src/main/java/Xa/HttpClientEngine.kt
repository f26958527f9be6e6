package Xa

import Tb.A0_2
import Xa.a_2
import Xa.h_2
import Xa.k_2
import Xa.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.io.Closeable

public interface HttpClientEngine : CoroutineScope, Closeable {
    public fun e0(): Set<h_2<*>>

    public suspend fun b0(data: cb.e_2): Any?

    public fun u0(client: Ua.a_2)
}

@OptIn(InternalCoroutinesApi::class)
public suspend fun HttpClientEngine.executeWithinCallContext(data: cb.e_2): Any? {
    // This is a per-call job derived from data.e. It is cancelled when the engine job starts
    // cancelling.
    val callJob = A0_2(data.e)
    val callContext = coroutineContext + callJob + k_2.a

    kotlin.coroutines.coroutineContext[Job]?.let { clientEngineJob ->
        val childDisposeHandle = clientEngineJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) {
            callJob.cancel()
        }

        // Removing the handler once the call ends keeps finished calls from staying registered on
        // the engine job.
        callJob.invokeOnCompletion { childDisposeHandle.dispose() }
    }

    return async(callContext + l_2(callContext)) {
        // The engine's own job decides whether the client is still usable.
        val job = this@executeWithinCallContext.coroutineContext[Job]
        if (job == null || !job.isActive) {
            throw a_2("Client already closed")
        }
        b0(data)
    }.await()
}
