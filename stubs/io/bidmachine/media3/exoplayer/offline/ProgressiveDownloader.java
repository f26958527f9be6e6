// Stands in for BidMachine's repackaged media3 class ProgressiveDownloader.
package io.bidmachine.media3.exoplayer.offline;

public class ProgressiveDownloader {
    public static void a(ProgressiveDownloader owner, long contentLength, long bytesDownloaded, long newBytesDownloaded) {}
}
