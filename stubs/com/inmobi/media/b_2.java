// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class b_2 {
    public static void b(b_2 owner) {}
}
