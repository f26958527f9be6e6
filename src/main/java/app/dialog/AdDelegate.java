/*
 * Holds three fields and acts as a native-ad callback, a lazy value and a listener-set event, with
 * the int type choosing which static helper gets the primary and secondary objects. Each type must
 * come with objects of the matching classes, because every path casts them unchecked and a
 * mismatch throws ClassCastException.
 */
package app.dialog;

import android.widget.LinearLayout;

import ads.AdLoadConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

public final class AdDelegate implements com.velvotra.core.b_2.i_2, LazyValue, ListenerSet.Event {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public AdDelegate(int typeToken, Object token, Object consentForm) {
        this.type = typeToken;
        this.primary = token;
        this.secondary = consentForm;
    }

    /**
     * Ignores type: primary must be the ScanLoadingDialogFragment and secondary its AdLoadConfig.
     * The ad is placed only while the fragment has an ad handle that passes a() and a container,
     * under the tag N_ScanLoading and with a listener tied to that fragment.
     */
    @Override
    public void onNativeAdLoaded() {
        ScanLoadingDialogFragment primary = (ScanLoadingDialogFragment)this.primary;

        com.velvotra.core.b_2.k_2 adHandle = primary.adHandle;

        if (adHandle != null && adHandle.a()) {
            LinearLayout container = primary.adContainer;
            if (container != null) {
                com.velvotra.core.b_2.k_2 handle = primary.adHandle;
                if (handle != null) {
                    handle.b(container, ((AdLoadConfig)secondary).build(), "N_ScanLoading", new ScanLoadingAdListener(primary));
                }
            }
        }
    }

    /**
     * Type 1 goes to AdRequest.g, and every other type falls through to the displays helper.
     */
    @Override
    public Object get() {
        switch (type) {
            case 1:
                return AdRequest.g((AdRequest)primary, (LazyValue)secondary);
        }

        return io.bidmachine.displays.c_2.a_2.c((io.bidmachine.displays.c_2.a_2)primary, (BMError)secondary);
    }

    /**
     * Type 3 passes decoder counters to r0, and every other type passes device info to Y.
     */
    @Override
    public void invoke(Object o) {
        switch (type) {
            case 3:
                DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime)primary, (DecoderCounters)secondary, (AnalyticsListener)o);
                return;

        }

        DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime)primary, (DeviceInfo)secondary, (AnalyticsListener)o);
    }
}
