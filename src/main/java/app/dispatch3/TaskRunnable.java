/*
 * Defers one of four calls that each need up to four objects, with the id choosing the call. The
 * meaning of target, payload, context and extra changes per case, so each case casts them to its
 * own types. The typed constructor always produces id 1. The generic constructor takes the id and
 * objects in the order target, context, payload, extra, and each case below relies on that
 * placement.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.G6_2;
import com.inmobi.media.z6_2;

import io.bidmachine.util.Executable;

import playback.ConfigData;
import playback.ServiceController;
import playback.ServiceRequest;

public final class TaskRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object payload;
    public final Object context;
    public final Object extra;

    /**
     * The activity is stored in payload and the Context in context, which is exactly how case 1
     * reads them back.
     */
    public TaskRunnable(MaxFullscreenAdImpl target, Activity activity, Context context, com.applovin.impl.h_2 extra) {
        this.id = 1;
        this.target = target;
        this.payload = activity;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: {
                // In case 0 the payload must be a String and extra a z6_2, both passed on together
                // with the target and Context.
                var creative = (String) payload;
                var request = (z6_2) extra;
                G6_2.a((G6_2) target, (Context) context, creative, request);
                return;
            }
            case 1:
                MaxFullscreenAdImpl.g((MaxFullscreenAdImpl) target, (Activity) payload, (Context) context,
                        (com.applovin.impl.h_2) extra);
                return;
            case 2:
                io.bidmachine.rendering.internal.l_2.b((io.bidmachine.rendering.internal.l_2) target,
                        (Context) context, (Uri) payload, (Executable) extra);
                return;
            // Every id above 2 lands here. The target holds the service params, whose index and
            // key are unpacked and passed to the controller stored in context, together with the
            // config in payload and the request in extra.
            default: {
                var obj = (ServiceController.ServiceParams) target;
                int intent = obj.index;
                var controller = (ServiceController) context;
                var config = (ConfigData) payload;
                var req = (ServiceRequest) extra;
                controller.dispatch(intent, obj.key, config, req);
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: context comes before payload. Swapping them
     * makes the cast in run fail.
     */
    public TaskRunnable(Object target, Object context, Object payload, Object extra, int id) {
        this.id = id;
        this.target = target;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }
}
