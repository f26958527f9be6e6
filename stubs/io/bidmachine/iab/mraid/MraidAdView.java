// Stands in for the BidMachine IAB class MraidAdView.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    public static class e_2 {
        public static void a(e_2 owner, String value) {}
    }
    public static void e(MraidAdView view, String value) {}
}
