// Stands in for BidMachine's repackaged media3 class PlayerView.
package io.bidmachine.media3.ui;

public class PlayerView {
    public static void a(PlayerView view, android.graphics.Bitmap bitmap) {}
    public void invalidate() {}
}
