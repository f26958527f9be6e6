// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class I0_2 {
    public static void a(P7_2 owner, Q0_2 value) {}
}
