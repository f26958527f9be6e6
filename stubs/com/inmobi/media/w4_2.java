// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class w4_2 {
    public static void a(w4_2 owner) {}
}
