// Stands in for BidMachine's repackaged media3 class OfflineLicenseHelper.
package io.bidmachine.media3.exoplayer.drm;

public class OfflineLicenseHelper {
    public static void d(com.google.common.util.concurrent.SettableFuture result, DrmSession session, OfflineLicenseHelper helper) {}
}
