// Stands in for the BidMachine SDK's Media3 copy class DownloadManager.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadManager {
    public static void b(DownloadManager manager, io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher watcher, int state) {}
}
