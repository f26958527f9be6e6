// Stands in for BidMachine's repackaged media3 class CuesWithTiming.
package io.bidmachine.media3.extractor.text;

public class CuesWithTiming {
}
