// Stands in for the BidMachine SDK's Media3 copy class Player.
package io.bidmachine.media3.common;

public interface Player {
    interface Listener {
        default void onRenderedFirstFrame() {}
    }
}
