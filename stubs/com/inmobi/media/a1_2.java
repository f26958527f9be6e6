// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class a1_2 {
    public static void a(a1_2 owner) {}
}
