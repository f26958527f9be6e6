/*
 * Holds one eCPM segmentation setup: a mode, its count or duration threshold, a mediation name,
 * and a segments list that the loader fills after construction.
 */
package app.cymerix;

import android.text.TextUtils;

import java.util.ArrayList;

public final class AdSegmentsConfig {
    public final int countThreshold;
    public final long durationThreshold;
    public final String mediation;
    public final String mode;
    public final ArrayList segments = new ArrayList();

    /**
     * Builds a config that isValid rejects, since mode is null and segments is empty.
     */
    public AdSegmentsConfig() {
        this.mode = null;
        this.countThreshold = 0;
        this.durationThreshold = 0L;
        this.mediation = null;
    }

    /**
     * Requires a non-empty mode and at least one segment; thresholds and mediation are not checked
     * here.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(this.mode) && !this.segments.isEmpty();
    }

    public AdSegmentsConfig(long durationThreshold, String mode, String mediation, int countThreshold) {
        this.mode = mode;
        this.countThreshold = countThreshold;
        this.durationThreshold = durationThreshold;
        this.mediation = mediation;
    }
}
