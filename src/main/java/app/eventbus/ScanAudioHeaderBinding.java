/*
 * Wraps one object used both as a view binding and as an analytics sink. getRoot casts it to
 * ConstraintLayout, and logEvent casts it to AnalyticsApi and forwards the bundle with two fixed
 * strings. Each call casts the object to the type it needs.
 */
package app.eventbus;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsEventSink;
import androidx.viewbinding.ViewBinding;
import measurement.AnalyticsApi;

import java.util.ArrayList;

public final class ScanAudioHeaderBinding implements ViewBinding, AnalyticsEventSink {

    public final Object obj;

    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsApi) this.obj).logEvent("clx", "_ae", bundle);
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) obj;
    }

    public ScanAudioHeaderBinding(Object object) {
        obj = object;
    }

    /**
     * Without an argument, the wrapped object is a new empty list.
     */
    public ScanAudioHeaderBinding() {
        obj = new ArrayList();
    }
}
