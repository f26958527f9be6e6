package ads.admob;

import ads.mediation.AdRetryHelper;

/**
 * The retry that a failed AdMob load schedules: kind 0 reloads the interstitial of an
 * InterstitialLoadCallback, kind 1 the rewarded interstitial of a RewardedInterstitialLoadCallback.
 */
public final class RetryTask implements AdRetryHelper.RetryCallback {
    public final Object target;
    public final int kind;

    public RetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        // Any kind other than 0 is treated as 1. target must match its kind, or the cast throws
        // ClassCastException.
        if (kind == 0) {
            ((InterstitialLoadCallback) target).owner.loadInterstitialAd();
        } else {
            ((RewardedInterstitialLoadCallback) target).provider.doLoadAd();
        }
    }
}
