/*
 * Holds three arguments and a kind, so that one of several callbacks can be posted and run later.
 * Kinds 0 to 5 cast the arguments and forward them in the order arg1, arg2, arg3 to a fixed static
 * method. Any other kind treats arg1 as service parameters and arg2 as the controller that
 * receives the call. The caller must pair each kind with arguments of the types its branch casts
 * to, because run checks nothing before casting.
 */
package app.dispatch3;

import android.content.Context;

import com.applovin.impl.d5_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.r4_2;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.x6_2;
import com.inmobi.media.Q0_2;
import com.inmobi.media.X5_2;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import service.ServiceController;
import service.ServiceRequest;

public final class EventRunner implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * kind is the last parameter here, while the arguments keep their field order.
     */
    public EventRunner(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 producer = (kotlin.jvm.functions.Function0) this.arg2;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.arg3;
                Q0_2.a((Q0_2) this.arg1, producer, function1);
                return;
            case 1:
                String firstValue = (String) this.arg2;
                String secondValue = (String) this.arg3;
                X5_2.b((X5_2) this.arg1, firstValue, secondValue);
                return;
            case 2:
                r4_2 argument = (r4_2) this.arg2;
                d5_2.e((d5_2) this.arg1, argument, (q4_2.a_2) this.arg3);
                return;
            case 3:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) this.arg1, (b_2) this.arg2, (Context) this.arg3);
                return;
            case 4:
                b_2 ad = (b_2) this.arg3;
                x6_2.b((k_2) this.arg1, (String) this.arg2, ad);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.arg1, (Format) this.arg2, (DecoderReuseEvaluation) this.arg3);
                return;
            // Here arg2 is the receiver, not a parameter: the type and data of the params in arg1,
            // plus the request in arg3, become the dispatch arguments. Any kind outside 0 to 5
            // ends here.
            default:
                ServiceController.ServiceParams params = (ServiceController.ServiceParams) this.arg1;
                int type = params.type;
                Object controller = this.arg2;
                ServiceRequest request = (ServiceRequest) this.arg3;
                ((ServiceController) controller).dispatch(type, params.data, request);
                return;
        }
    }
}
