// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class z0_2 {
    public static void a(A0_2 holder) {}
}
