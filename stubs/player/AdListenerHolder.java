// Stands in for BidMachine's repackaged media3 player, the part that takes playback-info updates (origin named only by the code).
package player;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdListenerHolder {
    public int pendingUpdates;
    public int pendingPosition;
    public boolean positionPending;
    public int playbackState;
    public PlaybackInfo playbackInfo = new PlaybackInfo(new Timeline(), new PeriodId(null, false), 0, 0);
    public int pendingWindowIndex;
    public long pendingPositionMs;
    public final List<MediaSourceHolder> periods = new ArrayList<>();
    public final Period window = new Period();

    /** Makes the update's info the current one; nothing listens in the stand-in. */
    public void applyUpdate(PlaybackInfo info, int timelineChangeReason, int state, boolean stateChanged,
            boolean positionDiscontinuity, int discontinuityReason, long contentPositionUs, int windowIndex,
            boolean repeat) {
        playbackInfo = info;
    }

    public static class Timeline {
        /**
         * Always true here; media3 calls a timeline empty only without windows.
         */
        public boolean isEmpty() {
            return true;
        }

        /**
         * Returned unfilled, unlike media3, which fills the period for that uid.
         */
        public Period getPeriodByUid(Object periodUid, Period period) {
            return period;
        }
    }

    public static class Period {
        public long positionInWindowUs;
    }

    public static final class PeriodId {
        public final Object periodUid;
        public final boolean isAd;

        public PeriodId(Object periodUid, boolean isAd) {
            this.periodUid = periodUid;
            this.isAd = isAd;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PeriodId && ((PeriodId) other).isAd == isAd
                    && Objects.equals(((PeriodId) other).periodUid, periodUid);
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, isAd);
        }
    }

    public static class PlaybackInfo {
        public final Timeline timeline;
        public final PeriodId periodId;
        public final long startPositionUs;
        public final long contentPositionUs;

        public PlaybackInfo(Timeline timeline, PeriodId periodId, long startPositionUs, long contentPositionUs) {
            this.timeline = timeline;
            this.periodId = periodId;
            this.startPositionUs = startPositionUs;
            this.contentPositionUs = contentPositionUs;
        }
    }

    public static class MediaSourceHolder {
        public AdListenerHolder.Timeline timeline;
    }
}
