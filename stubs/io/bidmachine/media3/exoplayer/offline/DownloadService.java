// Stands in for BidMachine's repackaged media3 class DownloadService.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadService {
    public static class b_2 {
        public static void a(b_2 owner, DownloadService service) {}
    }
    public static class c_2 {
        public static void a(c_2 owner) {}
    }
}
