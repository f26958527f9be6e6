// Stands in for BidMachine's repackaged media3 class Label.
package io.bidmachine.media3.common;

public class Label {
    /**
     * Returns null here; media3 returns a filled Bundle.
     */
    public android.os.Bundle toBundle() { return null; }
}
