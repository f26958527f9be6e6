package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.admob.AdRevenueReporter;
import ads.model.AdFormat;
import app.ads2.AppOpenAdProvider;
import app.ads2.ConsentUpdateListener;

/**
 * Reports the paid event of an app-open ad shown by the AdMob loader of AppOpenAdProvider. The
 * loader's callback holds the provider, scene and impression id of the current show.
 */
public final class AdmobPaidEventListener implements OnPaidEventListener {
    public final AppOpenAdProvider.AdmobAppOpenLoader loader;
    public final AppOpenAd appOpenAd;

    public AdmobPaidEventListener(AppOpenAdProvider.AdmobAppOpenLoader loader, AppOpenAd appOpenAd) {
        this.loader = loader;
        this.appOpenAd = appOpenAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The callback is read when the paid event fires, so the values reported belong to the
        // show current at that moment.
        ConsentUpdateListener show = loader.callback;
        AppOpenAdProvider provider = (AppOpenAdProvider) show.cmpProvider;
        // The casts require cmpProvider to be an AppOpenAdProvider, and activity and listener to
        // be strings.
        AdRevenueReporter.reportPaidEvent(loader.context, AdFormat.AppOpen, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo(),
                adValue, (String) show.activity, (String) show.listener, provider.config);
    }
}
