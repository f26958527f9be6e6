// CALL_COROUTINE and KtorCallContextElement are internal to ktor-client-core, which this copy of its engine uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Xa

import Xa.a_2
import io.ktor.client.HttpClient
import io.ktor.client.engine.CALL_COROUTINE
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.engine.KtorCallContextElement
import io.ktor.client.request.HttpRequestData
import io.ktor.util.InternalAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.io.Closeable

public interface HttpClientEngine : CoroutineScope, Closeable {
    public fun e0(): Set<HttpClientEngineCapability<*>>

    public suspend fun b0(data: HttpRequestData): Any?

    public fun u0(client: HttpClient)
}

@OptIn(InternalCoroutinesApi::class, InternalAPI::class)
public suspend fun HttpClientEngine.executeWithinCallContext(data: HttpRequestData): Any? {
    // This is a per-call job derived from data.executionContext. It is cancelled when the engine job starts
    // cancelling.
    val callJob = Job(data.executionContext)
    val callContext = coroutineContext + callJob + CALL_COROUTINE

    kotlin.coroutines.coroutineContext[Job]?.let { clientEngineJob ->
        val childDisposeHandle = clientEngineJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) callJob.cancel()
        }

        // Removing the handler once the call ends keeps finished calls from staying registered on
        // the engine job.
        callJob.invokeOnCompletion { childDisposeHandle.dispose() }
    }

    return async(callContext + KtorCallContextElement(callContext)) {
        // The engine's own job decides whether the client is still usable.
        val job = this@executeWithinCallContext.coroutineContext[Job]
        if (job == null || !job.isActive) {
            throw a_2("Client already closed")
        }
        b0(data)
    }.await()
}
