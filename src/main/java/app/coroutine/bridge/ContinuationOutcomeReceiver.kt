package app.coroutine.bridge

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bridges [android.os.OutcomeReceiver] callbacks to a coroutine continuation, ensuring the
 * continuation is resumed **exactly once** even if more than one callback is delivered.
 *
 * Extends [AtomicBoolean] so the "already resumed" guard lives directly on the receiver instance.
 */
class ContinuationOutcomeReceiver<R, E : Throwable>(
    @JvmField val continuation: kotlinx.coroutines.CancellableContinuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    /**
     * The compare-and-set makes only the first callback resume the continuation; later ones are
     * dropped, because resuming twice would throw.
     */
    private fun resumeOnce(resumeFn: () -> Unit) {
        if (compareAndSet(false, true)) {
            resumeFn()
        }
    }

    override fun onResult(result: R) = resumeOnce {
        continuation.resumeWith(Result.success(result))
    }

    override fun onError(error: E) = resumeOnce {
        continuation.resumeWith(Result.failure(error))
    }

    /**
     * Reports whether a callback has already been consumed.
     */
    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
