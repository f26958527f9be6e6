package landing;

import com.velvotra.director.BaseAppOpenLandingActivity;

import provider.BenchAdListener;

/**
 * Ends the landing screen's app-open step after its bench ad: the flow goes on once the ad is
 * closed or could not be shown.
 */
public final class BenchAdShowCallback implements BenchAdListener {
    public final BaseAppOpenLandingActivity<?> activity;

    public BenchAdShowCallback(BaseAppOpenLandingActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
        // This is static state, so it is shared by every landing activity, not only this one.
        BaseAppOpenLandingActivity.showState = BaseAppOpenLandingActivity.ShowState.AdShown;
    }

    @Override
    public void onAdClosed() {
        // Closing the ad moves the flow on to the next ad.
        activity.showNextAd();
    }

    @Override
    public void onAdFailedToShow() {
        // When the ad can't be shown, the flow still goes on through the activity's failure path.
        activity.handleAdFailedToShow();
    }
}
