// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class E3_2 {
    public static void L() {}
    public static void N() {}
    public static void P() {}
    public static void R() {}
}
