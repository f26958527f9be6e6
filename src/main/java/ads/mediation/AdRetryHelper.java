package ads.mediation;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.velvotra.core.AdsManager;

import java.util.Random;

import app.analytics2.Logger2;

/**
 * Helper class to manage ad retry logic with exponential backoff.
 *
 * <h3>Features:</h3>
 * <ul>
 *   <li>Exponential backoff based on the configured retry interval</li>
 *   <li>Random jitter of up to 500 ms</li>
 *   <li>Maximum delay cap of 30 seconds</li>
 *   <li>Retry counting</li>
 * </ul>
 *
 * <p>Retries are posted to a {@link Handler} on {@link Looper#getMainLooper()}.
 */
public final class AdRetryHelper {
    public static final Logger2 logger = new Logger2("AdRetryHelper");

    /**
     * Callback for retry execution.
     */
    public interface RetryCallback {
        /**
         * Called when retry delay elapses.
         * Should execute the actual load logic here.
         */
        void onRetry();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts retries since the last reset and serves as the exponent of the backoff.
     */
    public int loadRetryTimes = 0;
    public long retryDelay = 0;

    /**
     * Resets state for fresh retry sequence.
     */
    public final void reset() {
        logger.debug("reset");
        loadRetryTimes = 0;
        // Passing null removes every pending retry on this handler, so a retry scheduled before
        // reset never fires afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Schedules next retry with exponential backoff.
     *
     * @param callback Callback to execute when delay elapses.
     */
    public final void scheduleRetry(@NonNull RetryCallback callback) {
        // Each failed load doubles the delay: with a 1000 ms interval, retries wait 1000, 2000,
        // 4000, 8000, 16000, then 30000 ms from the fifth retry on, each plus 0 to 499 ms of
        // jitter.
        final long rawDelay = (long) (AdsManager.getInstance().config.retryInterval * Math.pow(2, loadRetryTimes));
        // The cap applies before the jitter is added, so the delay can reach 30499 ms.
        retryDelay = Math.min(rawDelay, 30 * DateUtils.SECOND_IN_MILLIS)
                + new Random().nextInt(500);
        logger.debug("==> Delay " + retryDelay + " ms, raw: " + rawDelay
                + ", mLoadRetryTimes: " + loadRetryTimes);

        handler.postDelayed(() -> callback.onRetry(), retryDelay);
        // The counter is incremented after posting, so the first retry uses a factor of 2^0 = 1.
        loadRetryTimes++;
    }

}
