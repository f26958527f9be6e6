package ads.model;

/**
 * The ad formats the ad layer loads and shows; the type name is what remote lists and reports use.
 */
public enum AdFormat {
    Interstitial,
    Rewarded,
    Native,
    Banner,
    AppOpen,
    RewardedInterstitial;

    /**
     * Returns the constant's exact name, for example "AppOpen", so renaming a constant changes
     * what lists and reports carry.
     */
    public String getTypeName() {
        return name();
    }
}
