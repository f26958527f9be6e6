// Stands in for BidMachine's repackaged media3 MediaItem: its subtitle configuration.
package io.bidmachine.media3.common;

public class MediaItem {
    public static class SubtitleConfiguration {
        /**
         * Empty here; media3 writes the configuration's fields.
         */
        public android.os.Bundle toBundle() {
            return new android.os.Bundle();
        }
    }
}
