// Stands in for the BidMachine SDK class FullScreenAdListener.
package io.bidmachine.rendering.ad.fullscreen;

public interface FullScreenAdListener {
}
