/*
 * Receives the SDK's initialization-complete callback registered in DispatchRunnable case 0. It
 * stops the performance trace started there and logs every adapter's class name with its status
 * description and latency. Last, it sets the provider's initialized flag that InitCheckTimer
 * polls.
 */
package ads.admob;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.perf.metrics.Trace;

import java.util.Iterator;
import java.util.Map;

import app.analytics2.Logger2;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    public final AdmobAdsProvider adsProvider;
    public final Trace trace;

    public AdmobInitListener(final AdmobAdsProvider adsProvider, final Trace trace) {
        this.adsProvider = adsProvider;
        this.trace = trace;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        final AdmobAdsProvider adsProvider = this.adsProvider;
        final Trace trace = this.trace;
        // Fails fast with a NullPointerException if no provider was given, before the trace is
        // stopped.
        adsProvider.getClass();
        trace.stop();
        final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        final Iterator<String> iterator = adapterStatusMap.keySet().iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            final AdapterStatus adapterStatus = adapterStatusMap.get(s);
            final Logger2 log = AdmobAdsProvider.LOG;
            log.debug("Admob initialize complete, adapterClass: " + s);
            // An adapter with no status in the map has only its class name logged.
            if (adapterStatus != null) {
                log.debug("Status: " + adapterStatus.getDescription() + ", latency: " + adapterStatus.getLatency());
            }
        }
        // Set last, so the timer's next tick sees the flag only after all logging is done.
        adsProvider.initialized = true;
    }
}
