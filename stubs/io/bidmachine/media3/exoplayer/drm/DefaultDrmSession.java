// Stands in for the BidMachine SDK's Media3 copy class DefaultDrmSession.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSession {
    public static void a(Exception error, DrmSessionEventListener.EventDispatcher dispatcher) {}
}
