// Stands in for BidMachine's repackaged media3 class LegacyPlayerControlView.
package io.bidmachine.media3.ui;

public class LegacyPlayerControlView {
    public static void a(LegacyPlayerControlView view) {}
    /**
     * Does nothing here; media3's hides the view and tells its listeners.
     */
    public void hide() {}
}
