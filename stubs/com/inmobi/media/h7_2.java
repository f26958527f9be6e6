// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class h7_2 {
    public static void a(b2_2 owner, h7_2 value) {}
}
