// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class v8_2 {
    public static void B(v8_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void C(v8_2 target) {}
    public static void x(v8_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void z(v8_2 target) {}
    public static void y(v8_2 target) {}
    public static void A(v8_2 target, boolean flag) {}
}
