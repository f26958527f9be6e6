// Stand-in for the GMA Vungle adapter's app-open ad base: render() loads a blank ad and reports it loaded.
package C4;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

public abstract class a_2 {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback callback;
    public final B4.a_2 helper;
    public AdConfig adConfig;
    public String adMarkup;

    public a_2(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback callback, B4.a_2 helper) {
        this.configuration = configuration;
        this.callback = callback;
        this.helper = helper;
    }

    /** Bid markup for the request, or null for a waterfall request. */
    public abstract String a(MediationAppOpenAdConfiguration configuration);

    /** Lets the subclass adjust the ad options. */
    public abstract void b(AdConfig adConfig, MediationAppOpenAdConfiguration configuration);

    @SuppressWarnings("unchecked")
    public void render() {
        adMarkup = a(configuration);
        adConfig = new AdConfig();
        b(adConfig, configuration);
        // Reports success at once; the adapter itself waits for Vungle's load first.
        callback.onSuccess(this);
    }
}
