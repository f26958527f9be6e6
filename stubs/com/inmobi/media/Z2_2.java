// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class Z2_2 {
    public static void a(Z2_2 target) {}
}
