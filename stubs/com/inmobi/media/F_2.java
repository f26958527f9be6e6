// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class F_2 {
    public static void a(I_2 owner) {}
}
