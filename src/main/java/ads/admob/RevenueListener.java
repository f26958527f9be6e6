package ads.admob;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.model.AdFormat;
import app.ads2.AppOpenAdProvider;
import app.ads2.ConsentUpdateListener;
import app.ads2.IlrdReporter;

/**
 * Reports the revenue of an app-open ad shown by the Max loader of AppOpenAdProvider (kind 3). The
 * loader's callback holds the provider, scene and impression id of the current show.
 */
public final class RevenueListener implements MaxAdRevenueListener {
    public final Object owner;
    public final int kind;

    public RevenueListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // kind is not checked. owner must be a MaxAppOpenLoader whose callback is set.
        AppOpenAdProvider.MaxAppOpenLoader loader = (AppOpenAdProvider.MaxAppOpenLoader) this.owner;
        ConsentUpdateListener show = loader.callback;
        AppOpenAdProvider provider = (AppOpenAdProvider) show.cmpProvider;
        // The callback's activity and listener fields must hold Strings and cmpProvider an
        // AppOpenAdProvider, or these casts throw.
        IlrdReporter.getInstance().reportMaxIlrd(loader.application, AdFormat.AppOpen, ad, (String) show.activity,
                (String) show.listener, provider.config);
    }
}
