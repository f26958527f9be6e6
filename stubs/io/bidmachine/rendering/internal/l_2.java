// Stands in for the BidMachine SDK internal.
package io.bidmachine.rendering.internal;

public class l_2 {
    public static void b(l_2 owner, android.content.Context context, android.net.Uri uri, io.bidmachine.util.Executable callback) {}
}
