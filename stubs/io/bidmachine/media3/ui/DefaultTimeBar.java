// Stands in for BidMachine's repackaged media3 class DefaultTimeBar.
package io.bidmachine.media3.ui;

public class DefaultTimeBar {
    public static void a(DefaultTimeBar timeBar) {}
}
