// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class d9 {
    public static void a(q8_2 target, t8_2 value) {}
}
