/*
 * Serves two unrelated callback interfaces with the same three untyped fields, cast differently
 * for each. As the Synchronizer transaction body built by ScheduleRunnable, scheduler is the
 * TransportScheduler, request the LocalizedParams and handler the prepared event; as the k2_2.a_2
 * callback, the same fields must be a p_2, a List and a k_2.
 */
package app.scheduling;

import runtime.EventInfo;
import runtime.LocalizedParams;

import persistence.EventStore;

import synchronization.Synchronizer;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.p_2;
import com.applovin.impl.sdk.k_2;

import java.util.List;

public final class TransportCallback implements Synchronizer.OnPaymentListener, k2_2.a_2 {
    public final Object scheduler;
    public final Object request;
    public final Object handler;

    public TransportCallback(Object scheduler, Object request, Object handler) {
        this.scheduler = scheduler;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void a(d2_2 d2_, j2_2 j2_) {
        p_2.a((p_2) scheduler, (List) request, (k_2) handler, d2_, j2_);
    }

    @Override
    public Object execute() {
        TransportScheduler transport = (TransportScheduler) scheduler;
        EventStore eventStore = transport.workScheduler;

        LocalizedParams request = (LocalizedParams) this.request;
        EventInfo event = (EventInfo) this.handler;

        // Persisting comes first, so an attempt is marked only after the store call returns
        // without throwing.
        eventStore.persist(request, event);

        // Marks one attempt for the request through the guard; the null return is the
        // transaction's result.
        transport.guard.markAttempt(request, 1);

        return null;
    }
}
