// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class G6_2 {
    public static void a(G6_2 owner, android.content.Context context) {}
    public static void a(G6_2 owner, android.content.Context context, String creative, z6_2 request) {}
}
