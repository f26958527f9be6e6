// Stands in for BidMachine's repackaged media3 class CueGroup.
package io.bidmachine.media3.common.text;

public class CueGroup {
}
