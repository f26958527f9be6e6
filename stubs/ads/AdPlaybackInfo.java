// Stands in for Media3's AdPlaybackState (R8-renamed, as ads.AdPlaybackInfo): an ad group as a bundle restores it.
package ads;

import android.net.Uri;

import media.Restorable;

public class AdPlaybackInfo {
    public static class AdGroup implements Restorable {
        /**
         * Null in this stub; media3's creator rebuilds a group from a bundle.
         */
        public static final Object FACTORY = null;

        public final long timeUs;
        public final int count;
        public final int originalCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
                long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
