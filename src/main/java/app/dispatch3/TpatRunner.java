/*
 * Captures the arguments of one of three deferred calls, a flag among them, so the call can be run
 * later as a Runnable. Each constructor fixes kind and stores its values in its own slot layout,
 * and run reads back the slots that layout used. The third call hands a TPAT request and a text to
 * a TpatSender.
 */
package app.dispatch3;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.inmobi.media.X1_2;
import com.inmobi.media.f5_2;
import com.inmobi.media.u2_2;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

public final class TpatRunner implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag;
    /**
     * Kind 0: the text goes to arg3 and is passed first in run, followed by the flag, the request
     * and the callback.
     */
    public TpatRunner(String text, boolean flag, f5_2 inMobiAdRequest, X1_2 callback) {
        this.kind = 0;
        this.arg3 = text;
        this.flag = flag;
        this.arg1 = inMobiAdRequest;
        this.arg2 = callback;
    }

    /**
     * Kind 1: the listener is stored in arg3, the ad in arg1 and the error in arg2; run passes the
     * flag first, then the listener, the ad and the error.
     */
    public TpatRunner(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd, MaxError maxError) {
        this.kind = 1;
        this.flag = flag;
        this.arg3 = maxAdListener;
        this.arg1 = maxAd;
        this.arg2 = maxError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                f5_2 inMobiAdRequest = (f5_2) this.arg1;
                X1_2 callback = (X1_2) this.arg2;
                u2_2.a((String) this.arg3, this.flag, inMobiAdRequest, callback);
                return;
            case 1:
                MaxAd maxAd = (MaxAd) this.arg1;
                MaxAdListener maxAdListener = (MaxAdListener) this.arg3;
                l2_2.l(this.flag, maxAdListener, maxAd, (MaxError) this.arg2);
                return;
            // Only the TpatSender constructor sets kind 2, so this branch serves it alone.
            default:
                TpatSender.a((TpatSender)this.arg1, (TpatRequest)this.arg2, (String)this.arg3, this.flag);
                return;
        }
    }
    public TpatRunner(TpatSender tpatSender, TpatRequest tpatRequest, String text, boolean flag) {
        this.kind = 2;
        this.arg1 = tpatSender;
        this.arg2 = tpatRequest;
        this.arg3 = text;
        this.flag = flag;
    }

}
