// Stands in for the BidMachine SDK copy of media3 PlayerControlView.
package io.bidmachine.media3.ui;

public class PlayerControlView {
    public static void a(PlayerControlView view) {}
}
