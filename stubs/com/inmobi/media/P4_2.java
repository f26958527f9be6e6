// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class P4_2 {
    public static void a(Q3_2 owner) {}
}
