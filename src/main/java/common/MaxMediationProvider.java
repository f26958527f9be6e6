package common;

import android.app.Application;

import ads.mediation.AdProviderFactory;
import app.ads2.AppLovinMaxProvider;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsProvider;

/**
 * Picked by AdsAppDelegate when the remote mediation is "max": builds the AppLovin MAX provider.
 */
public final class MaxMediationProvider implements AdProviderFactory {
    @Override
    public AdsProvider createAdProvider(Application application, AdsListenerList adsConfig) {
        // Each call builds a new provider around the given application and listener list.
        return new AppLovinMaxProvider(application, adsConfig);
    }
}
