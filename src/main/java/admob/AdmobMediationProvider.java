package admob;

import android.app.Application;

import ads.admob.AdmobAdsProvider;
import ads.mediation.AdProviderFactory;

import com.velvotra.core.AdsManager;
import com.velvotra.core.AdsProvider;

/**
 * Picks AdMob as the ads mediation.
 */
public final class AdmobMediationProvider implements AdProviderFactory {
    @Override
    public AdsProvider createAdProvider(Application application, AdsManager adsConfig) {
        return new AdmobAdsProvider(application, adsConfig);
    }
}
