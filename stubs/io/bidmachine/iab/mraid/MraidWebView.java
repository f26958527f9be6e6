// Stands in for BidMachine's MRAID web view.
package io.bidmachine.iab.mraid;

public class MraidWebView {
    public static void a(MraidWebView view, boolean visible) {}
}
