// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class W1_2 {
    public static void a(W1_2 target) {}
}
