package app.listener;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.perf.metrics.Trace;

/**
 * The AppLovin init listener AppLovinMaxProvider hands the SDK; kind 1 stops the init trace it
 * holds.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Object target;
    public final int kind;

    public SdkInitListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Other kinds do nothing. For kind 1, target must be a Trace or the cast throws.
        if (kind == 1) {
            ((Trace) target).stop();
        }
    }
}
