// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class S5_2 {
    public static void z(S5_2 target) {}
    public static void A(S5_2 target) {}
    public static void B(S5_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void y(S5_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void x(S5_2 target) {}
}
