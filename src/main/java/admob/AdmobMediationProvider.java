package admob;

import android.app.Application;

import ads.admob.AdmobAdsProvider;
import ads.mediation.AdProviderFactory;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsProvider;

/**
 * Picked by AdsAppDelegate when the remote mediation is not "max": builds the AdMob provider.
 */
public final class AdmobMediationProvider implements AdProviderFactory {
    /**
     * Every call builds a new provider and hands the listener list straight to it.
     */
    @Override
    public AdsProvider createAdProvider(Application application, AdsListenerList adsConfig) {
        return new AdmobAdsProvider(application, adsConfig);
    }
}
