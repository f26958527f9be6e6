// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class E1_2 {
    public static void a(E1_2 owner) {}
}
