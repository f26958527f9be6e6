// Stands in for BidMachine's repackaged media3 class MediaSourceList.
package io.bidmachine.media3.exoplayer;

public class MediaSourceList {
    public static class a_2 { public static void d(a_2 owner, android.util.Pair ids) {} public static void i(a_2 owner, android.util.Pair ids, io.bidmachine.media3.exoplayer.source.MediaLoadData data) {} public static void c(a_2 owner, android.util.Pair ids) {} public static void h(a_2 owner, android.util.Pair ids) {} public static void b(a_2 owner, android.util.Pair ids, Exception error) {} }
}
