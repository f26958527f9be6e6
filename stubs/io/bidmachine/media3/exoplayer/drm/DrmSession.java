// Stands in for BidMachine's repackaged media3 class DrmSession.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSession {
}
