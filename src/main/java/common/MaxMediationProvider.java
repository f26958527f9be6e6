package common;

import android.app.Application;

import ads.mediation.AdProviderFactory;
import app.ads2.AppLovinMaxProvider;

import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsProvider;

/**
 * Picks AppLovin MAX as the ads mediation.
 */
public final class MaxMediationProvider implements AdProviderFactory {
    @Override
    public AdsProvider createAdProvider(Application application, AdsManager adsConfig) {
        return new AppLovinMaxProvider(application, adsConfig);
    }
}
