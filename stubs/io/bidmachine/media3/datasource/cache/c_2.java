// Stands in for BidMachine's repackaged media3 internal.
package io.bidmachine.media3.datasource.cache;

public class c_2 {
    public static String a(io.bidmachine.media3.datasource.DataSpec dataSpec) { return null; }
}
