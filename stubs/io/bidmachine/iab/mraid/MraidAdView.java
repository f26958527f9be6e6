// Stands in for the BidMachine SDK class MraidAdView.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    public static void e(MraidAdView view, String value) {}
}
