// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class A_2 {
    public static void b(int code, E1_2 target) {}
}
