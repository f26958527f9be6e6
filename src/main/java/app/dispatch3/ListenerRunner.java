/*
 * Adapts two stored values to four callback interfaces, so one class can serve as a billing
 * listener, a lazy value, a listener-set event or a task completion listener. Each callback casts
 * arg1 and arg2 to its own types. An instance therefore fits only the interface whose types its
 * values match; calling another one fails with ClassCastException.
 */
package app.dispatch3;

import android.content.Intent;

import billing.ConfigListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.ra_2;
import com.inmobi.media.wa_2;

import intents.IntentTaskHandler;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

public final class ListenerRunner implements ConfigListener, LazyValue, ListenerSet.Event, OnCompleteListener {
    public final Object arg1;
    public final Object arg2;

    public ListenerRunner(Object arg1, Object arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // billing.ConfigListener
    public void a(com.android.billingclient.api.BillingResult result, List list) {
        // The billing result and the list are passed through after the two stored values.
        wa_2.b((wa_2)this.arg1, (ra_2)this.arg2, result, list);
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        return InternalAd.d((InternalAd)this.arg1, (Waterfall.Result.EstimatedPrice)this.arg2);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The listener handed in by the listener set is passed last, after the stored event time
        // and counters.
        DefaultAnalyticsCollector.f((AnalyticsListener.EventTime)this.arg1, (DecoderCounters)this.arg2, (AnalyticsListener)obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The task itself is ignored; completion only hands the stored intent to the stored
        // handler.
        int count = IntentTaskHandler.count;
        ((IntentTaskHandler) this.arg1).complete((Intent) this.arg2);
    }
}
