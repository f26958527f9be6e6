// Stands in for BidMachine's repackaged media3 class DownloadHelper.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void e(DownloadHelper helper) {}
    public static void b(DownloadHelper helper, java.io.IOException error) {}
    public static void g(DownloadHelper helper, Callback callback) {}
    public interface Callback {}
}
