package ads.admob;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The reward listener of one rewarded show: kind 0 marks the shared flag earned, which
 * RewardedFullScreenCallback reads when the ad is dismissed.
 */
public final class CompleteListener implements OnUserEarnedRewardListener {
    public final AtomicBoolean rewardEarned;
    public final int kind;

    public CompleteListener(AtomicBoolean rewardEarned, int kind) {
        this.rewardEarned = rewardEarned;
        this.kind = kind;
    }

    /**
     * Called by a flow this listener was handed to (the UMP consent step) when it is done; the
     * reward kind has nothing to do then.
     */
    public void onComplete() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // kind is not checked, so every instance marks the flag.
        AdmobRewardedAdProvider.LOG.debug("==> onUserEarnedReward");
        // The flag is set here and never cleared. Each show needs its own AtomicBoolean so that
        // one reward does not carry over to the next show.
        rewardEarned.set(true);
    }
}
