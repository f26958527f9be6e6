/*
 * One Runnable carries four untyped slots and a kind that decides how run reads them. Kind 0 is
 * the job that TransportScheduler.schedule queues on its executor, with owner the scheduler,
 * payload the request, callback the ResultCallback and extra the event. Kinds 1 and 2 forward the
 * slots to static calls, and any other kind dispatches through a ServiceController. Each slot is
 * cast on use, so one of the wrong type throws ClassCastException inside run.
 */
package app.scheduling;

import runtime.EventData;
import runtime.LocalizedParams;

import datatransport.ResultCallback;

import backends.Backend;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAdListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.f5_2;
import com.inmobi.media.hd;
import com.inmobi.media.id;

import java.util.logging.Logger;

import playback.ConfigData;
import playback.ServiceController;
import playback.ServiceRequest;

public final class ScheduleRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object callback;
    public final Object extra;

    public ScheduleRunnable(Object owner, Object payload, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LocalizedParams request = (LocalizedParams) payload;
                String backendName = request.backendName;
                ResultCallback callback = (ResultCallback) this.callback;
                EventData event = (EventData) extra;

                TransportScheduler scheduler = (TransportScheduler) owner;
                // getClass throws NullPointerException for a null owner before the try, so that
                // error escapes run instead of reaching the callback.
                scheduler.getClass();
                Logger logger = TransportScheduler.logger;

                try {
                    Backend backend = scheduler.backends.get(backendName);
                    // An unknown backend is reported to the callback as an
                    // IllegalArgumentException, and nothing is prepared or stored; name "x" gives:
                    // Transport backend 'x' is not registered.
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        IllegalArgumentException ex = new IllegalArgumentException(msg);
                        callback.onResult(ex);
                        return;
                    }

                    // The transaction gets the backend's prepared event, not the caller's
                    // original.
                    EventData prepared = backend.prepare(event);

                    TransportCallback transactionWork = new TransportCallback(scheduler, request, prepared);
                    // runTransaction runs TransportCallback.execute, which persists the event and
                    // marks an attempt; callback gets null only after that returns.
                    scheduler.synchronizer.runTransaction(transactionWork);

                    callback.onResult(null);
                } catch (Exception e) {
                    // Any exception from the lookup, preparing or the transaction is logged and
                    // handed to callback instead of escaping run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onResult(e);
                }
                return;
            }

            case 1: {
                id formControllerX = (id) this.callback;
                f5_2 inMobiAdRequestX = (f5_2) this.extra;

                // The slots go to hd.b in owner, payload, callback, extra order, each cast to its
                // declared type.
                hd.b((com.inmobi.media.h_2) this.owner, (AdConfig) this.payload, formControllerX, inMobiAdRequestX);
                return;
            }

            case 2: {
                Long time;
                MaxAdListener listener;

                MediationServiceImpl mediationService;
                t2_2 ad;

                mediationService = (MediationServiceImpl) this.owner;
                ad = (t2_2) this.payload;
                // In this kind the callback slot carries a Long.
                time = (Long) this.callback;
                listener = (MaxAdListener) this.extra;

                MediationServiceImpl.g(mediationService, ad, time, listener);
                return;
            }

            default: {
                // Any kind other than 0, 1 or 2 lands here; owner supplies both index and key, and
                // payload is the controller that receives them.
                ServiceController.ServiceParams service = (ServiceController.ServiceParams) this.owner;
                int type = service.index;

                ServiceController method = (ServiceController) this.payload;

                ConfigData config = (ConfigData) this.callback;
                ServiceRequest request = (ServiceRequest) this.extra;

                method.dispatch(type, service.key, config, request);
                return;
            }
        }
    }
}
