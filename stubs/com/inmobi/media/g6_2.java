// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class g6_2 {
    public static void b(g6_2 owner) {}
}
