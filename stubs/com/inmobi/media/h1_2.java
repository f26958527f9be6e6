// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class h1_2 {
    public static void a(android.content.Context context, h1_2 owner) {}
}
