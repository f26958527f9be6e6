// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class m3_2 {
    public static void b(android.net.Network network) {}
}
