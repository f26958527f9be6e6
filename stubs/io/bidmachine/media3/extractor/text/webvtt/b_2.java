// Stands in for BidMachine's repackaged media3 internal.
package io.bidmachine.media3.extractor.text.webvtt;

public class b_2 {
    public static int a(WebvttCueInfo first, WebvttCueInfo second) { return 0; }
}
