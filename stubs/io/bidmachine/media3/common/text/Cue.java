// Stands in for BidMachine's repackaged media3 class Cue.
package io.bidmachine.media3.common.text;

public class Cue {
    /**
     * Null here; media3 returns a Bundle.
     */
    public android.os.Bundle toBinderBasedBundle() { return null; }
    public static Cue fromBundle(android.os.Bundle bundle) { return new Cue(); }
}
