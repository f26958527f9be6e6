/*
 * Singleton that assigns an eCPM segment from observed interstitial revenue. Its
 * interstitialListener counts impressions, sums revenue and records when counting began, saving
 * each value in the ad_segment_config preferences. Once the configured count or duration threshold
 * is reached, updateSegment averages revenue per impression, picks a segment, stores its name,
 * resets the counters and notifies listener. getCurrentSegment restores the stored segment by
 * name. getInstance leaves config, context, listener and state null, so they must be assigned
 * before impressions arrive or getCurrentSegment runs.
 */
package app.cymerix;

import ads.model.AdFormat;
import ads.model.AdRevenueInfo;

import app.media.dispatch.ResultDispatcher;

import com.velvotra.core.AdsManager;

import app.analytics2.Logger2;

import ads.AdPolicy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;

public final class AdSegmentsController {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AdSegmentsController instance;
    /**
     * Last chosen segment, passed to listener as the previous value on the next change. It is null
     * before any choice and after a search that matched nothing.
     */
    public CymeRix currentSegment;
    public AdSegmentsConfig config;
    public Context context;
    public AdPolicy.SegmentTracker listener;
    /**
     * In-memory counters mirrored to preferences; only reset clears them, and updateSegment calls
     * it only after a segment is found.
     */
    public SegmentState state;

    /**
     * Only onAdImpression does any work; every other callback is empty.
     */
    public final AdsManager.AdsListener interstitialListener = new AdsManager.AdsListener() {
        @Override
        public final void onActivityShown(Activity activity) {
        }

        @Override
        public final void onAdClicked(AdFormat adFormat, String value, String extra) {
        }

        @Override
        public final void onAdError(String error) {
        }

        @Override
        public final void onAdClosed(AdFormat adFormat, String value, String extra) {
        }

        @Override
        public final void onAdImpression(AdRevenueInfo adRevenueInfo) {
            // Revenue from other ad formats never affects the segment.
            if (adRevenueInfo.adType != AdFormat.Interstitial) {
                return;
            }
            AdSegmentsController adSegmentsController = AdSegmentsController.this;
            // Without a valid config nothing is counted, so impressions seen before a valid config
            // is assigned do not count toward any segment.
            if (!adSegmentsController.config.isValid()) {
                return;
            }
            SegmentState segmentState = adSegmentsController.state;
            // The window starts at the first counted impression after a reset, not when the config
            // loads; the start time is saved under interstitial_begin_time.
            if (segmentState.beginTimeMillis <= 0) {
                long currentTimeMillis = System.currentTimeMillis();
                SegmentState segmentState2 = adSegmentsController.state;
                Context applicationContext = adSegmentsController.context;
                segmentState2.beginTimeMillis = currentTimeMillis;
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("ad_segment_config", 0);
                SharedPreferences.Editor editor = sharedPreferences == null ? null : sharedPreferences.edit();
                if (editor != null) {
                    editor.putLong("interstitial_begin_time", currentTimeMillis);
                    editor.apply();
                }
            }
            SegmentState segmentState3 = adSegmentsController.state;
            // Revenue is stored as a string because SharedPreferences has no double setter;
            // String.valueOf keeps the full double value.
            segmentState3.revenueSum += adRevenueInfo.revenue;
            Context applicationContext2 = adSegmentsController.context;
            double revenueSum = segmentState3.revenueSum;
            SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("ad_segment_config", 0);
            SharedPreferences.Editor editor2 = sharedPreferences2 == null ? null : sharedPreferences2.edit();
            if (editor2 != null) {
                editor2.putString("interstitial_revenue_sum", String.valueOf(revenueSum));
                editor2.apply();
            }
            AdSegmentsController adSegmentsController2 = AdSegmentsController.this;
            SegmentState segmentState4 = adSegmentsController2.state;
            // The count is raised before the threshold check, so the impression that reaches the
            // threshold is included in the average.
            segmentState4.impressionCount++;
            Context applicationContext3 = adSegmentsController2.context;
            int impressionCount = segmentState4.impressionCount;
            SharedPreferences sharedPreferences3 = applicationContext3.getSharedPreferences("ad_segment_config", 0);
            SharedPreferences.Editor editor3 = sharedPreferences3 == null ? null : sharedPreferences3.edit();
            if (editor3 != null) {
                editor3.putInt("interstitial_impression_count", impressionCount);
                editor3.apply();
            }
            // Example: with countThreshold 5, impressions 1 to 4 only log and the fifth calls
            // updateSegment. A countThreshold of 0 triggers on every impression.
            if ("count".equals(AdSegmentsController.this.config.mode)) {
                AdSegmentsController adSegmentsController3 = AdSegmentsController.this;
                if (adSegmentsController3.state.impressionCount >= adSegmentsController3.config.countThreshold) {
                    AdSegmentsController.updateSegment(adSegmentsController3);
                    return;
                } else {
                    AdSegmentsController.logger.debug(ResultDispatcher.builderWithLong(adSegmentsController3.state.impressionCount, "Impression count does NOT meet requirement, count: ", ", threshold: ").append(AdSegmentsController.this.config.countThreshold).toString());
                    return;
                }
            }
            if ("duration".equals(AdSegmentsController.this.config.mode)) {
                AdSegmentsController adSegmentsController4 = AdSegmentsController.this;
                // This is the time elapsed since the first counted impression. With the 86400000
                // ms default, an impression 23 hours in only logs, and the next impression at or
                // after 24 hours triggers an update.
                long currentTimeMillis2 = System.currentTimeMillis() - adSegmentsController4.state.beginTimeMillis;
                if (currentTimeMillis2 >= adSegmentsController4.config.durationThreshold) {
                    AdSegmentsController.updateSegment(adSegmentsController4);
                    return;
                } else {
                    AdSegmentsController.logger.debug(ResultDispatcher.builderWithLong(currentTimeMillis2, "Duration does NOT meet requirement, duration: ", ", threshold: ").append(AdSegmentsController.this.config.durationThreshold).toString());
                    return;
                }
            }
            // Any other mode only logs, and no segment update happens.
            Logger2 logger = AdSegmentsController.logger;
            StringBuilder sb = new StringBuilder("Unknown cymeRixMode: ");
            sb.append(AdSegmentsController.this.config.mode);
            logger.debug(sb.toString());
        }

        @Override
        public final void onAdShowed(AdFormat adFormat, String value, String extra) {
        }

        @Override
        public final void onAdLoaded2(AdFormat adFormat, String value, String extra) {
        }

        @Override
        public final void onAdLoaded() {
        }
    };

    /**
     * Counters for the current measuring window; beginTimeMillis 0 means no window has started.
     */
    public static final class SegmentState {
        public long beginTimeMillis;
        public int impressionCount;
        public double revenueSum;

        /**
         * Clears each counter and writes its preference only when the counter was non-zero. A
         * revenueSum at or below 1.0E-6, including a negative one, is treated as zero and left
         * unchanged.
         */
        public final void reset(Context context) {
            if (this.beginTimeMillis != 0) {
                this.beginTimeMillis = 0L;
                SharedPreferences sharedPreferences = context.getSharedPreferences("ad_segment_config", 0);
                SharedPreferences.Editor editor = sharedPreferences == null ? null : sharedPreferences.edit();
                if (editor != null) {
                    editor.putLong("interstitial_begin_time", 0L);
                    editor.apply();
                }
            }
            if (this.impressionCount != 0) {
                this.impressionCount = 0;
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("ad_segment_config", 0);
                SharedPreferences.Editor editor2 = sharedPreferences2 == null ? null : sharedPreferences2.edit();
                if (editor2 != null) {
                    editor2.putInt("interstitial_impression_count", 0);
                    editor2.apply();
                }
            }
            if (this.revenueSum > 1.0E-6d) {
                this.revenueSum = 0.0d;
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("ad_segment_config", 0);
                SharedPreferences.Editor editor3 = sharedPreferences3 != null ? sharedPreferences3.edit() : null;
                if (editor3 != null) {
                    editor3.putString("interstitial_revenue_sum", String.valueOf(0.0d));
                    editor3.apply();
                }
            }
        }
    }

    public static final Logger2 logger = new Logger2("AdSegmentsController");

    /**
     * Picks the first segment in the sorted list whose threshold the average strictly exceeds.
     * Example: revenueSum 0.012 over 4 impressions gives 0.003; with thresholds 0.01, 0.002 and
     * 0.0, the 0.002 segment wins, while an average of exactly 0.002 would fall through to 0.0.
     */
    public static void updateSegment(AdSegmentsController adSegmentsController) {
        CymeRix segment;
        SegmentState segmentState = adSegmentsController.state;
        // impressionCount is at least 1 when this is called from the listener, since it is
        // incremented first; a zero count would make this double division yield NaN or infinity.
        double averageRevenue = segmentState.revenueSum / segmentState.impressionCount;
        // Segments are sorted by descending eCPM threshold; take the first one the average exceeds.
        Iterator it = Collections.unmodifiableList(adSegmentsController.config.segments).iterator();
        while (true) {
            if (!it.hasNext()) {
                segment = null;
                break;
            } else {
                segment = (CymeRix) it.next();
                if (averageRevenue > segment.ecpmThreshold) {
                    break;
                }
            }
        }
        CymeRix previousSegment = adSegmentsController.currentSegment;
        // On a match the counters restart, so the next window measures afresh.
        if (segment != null) {
            logger.debug("Found segment, name: " + segment.name + ", ecpmThreshold: " + segment.ecpmThreshold);
            adSegmentsController.currentSegment = segment;
            SharedPreferences sharedPreferences = adSegmentsController.context.getSharedPreferences("ad_segment_config", 0);
            SharedPreferences.Editor editor = sharedPreferences == null ? null : sharedPreferences.edit();
            if (editor != null) {
                editor.putString("segment_name", segment.name);
                editor.apply();
            }
            adSegmentsController.state.reset(adSegmentsController.context);
        } else {
            logger.debug("Do not find segment");
            adSegmentsController.currentSegment = null;
            SharedPreferences sharedPreferences2 = adSegmentsController.context.getSharedPreferences("ad_segment_config", 0);
            SharedPreferences.Editor editor2 = sharedPreferences2 == null ? null : sharedPreferences2.edit();
            if (editor2 != null) {
                // Putting null for a key removes it from SharedPreferences, so getCurrentSegment
                // later finds no name.
                editor2.putString("segment_name", null);
                editor2.apply();
            }
        }
        // listener is called on every update, even when the previous and new segments are the same
        // object or both null, so it must not be null.
        adSegmentsController.listener.onCymeRixChanged(previousSegment, segment);
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the second check
     * inside the lock keeps two threads from each creating an instance.
     */
    public static AdSegmentsController getInstance() {
        if (instance == null) {
            synchronized (AdSegmentsController.class) {
                if (instance == null) {
                    instance = new AdSegmentsController();
                }
            }
        }
        return instance;
    }

    /**
     * Matches the stored segment_name against the current config segments by exact, case-sensitive
     * name, and the first match wins if names repeat. A missing or empty name returns null and
     * leaves currentSegment unchanged. A name no longer in the config clears both the field and
     * the stored name.
     */
    public final CymeRix getCurrentSegment() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("ad_segment_config", 0);
        String string = sharedPreferences == null ? null : sharedPreferences.getString("segment_name", null);
        if (!TextUtils.isEmpty(string)) {
            Iterator it = Collections.unmodifiableList(this.config.segments).iterator();
            CymeRix segment;
            while (true) {
                if (!it.hasNext()) {
                    segment = null;
                    break;
                }
                segment = (CymeRix) it.next();
                if (string.equals(segment.name)) {
                    break;
                }
            }
            if (segment != null) {
                logger.debug("Found segment, name: " + segment.name + ", ecpmThreshold: " + segment.ecpmThreshold);
                this.currentSegment = segment;
                return segment;
            }
            logger.debug("Do not find segment");
            this.currentSegment = null;
            SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("ad_segment_config", 0);
            SharedPreferences.Editor editor = sharedPreferences2 == null ? null : sharedPreferences2.edit();
            if (editor != null) {
                editor.putString("segment_name", null);
                editor.apply();
            }
        }
        return null;
    }
}
