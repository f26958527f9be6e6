// Stands in for BidMachine's repackaged media3 BinarySearchSeeker (only its timestamp converter).
package io.bidmachine.media3.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
