// Stands in for BidMachine's repackaged media3 class WebvttCueInfo.
package io.bidmachine.media3.extractor.text.webvtt;

public class WebvttCueInfo {
}
