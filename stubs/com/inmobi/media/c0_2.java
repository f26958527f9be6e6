// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class c0_2 {
    public static void a(c0_2 owner) {}
}
