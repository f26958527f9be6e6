package app.cymerix;

/**
 * One ad segment of the remote ad-segments config: its name, the eCPM threshold a user's average
 * revenue must pass to enter it, and the ad unit ids used while in it.
 */
public final class CymeRix {
    public final String name;
    /**
     * Compared against a user's average revenue. The constructor applies no range check.
     */
    public final double ecpmThreshold;
    public final String interstitialAdUnitId;
    public final String nativeAdUnitId;
    public final String bannerAdUnitId;
    public final String appOpenAdUnitId;
    public final String appOpenAdmobFallback;
    public final boolean appOpenAdmobAlwaysFallback;

    /**
     * Values are stored as given with no checks, so null ids pass through. All fields are final,
     * so a changed config needs new instances.
     */
    public CymeRix(String name, double ecpmThreshold, String interstitialAdUnitId, String nativeAdUnitId,
            String bannerAdUnitId, String appOpenAdUnitId, String appOpenAdmobFallback,
            boolean appOpenAdmobAlwaysFallback) {
        this.name = name;
        this.ecpmThreshold = ecpmThreshold;
        this.interstitialAdUnitId = interstitialAdUnitId;
        this.nativeAdUnitId = nativeAdUnitId;
        this.bannerAdUnitId = bannerAdUnitId;
        this.appOpenAdUnitId = appOpenAdUnitId;
        this.appOpenAdmobFallback = appOpenAdmobFallback;
        this.appOpenAdmobAlwaysFallback = appOpenAdmobAlwaysFallback;
    }
}
