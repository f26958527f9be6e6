// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class C1_2 {
    public static void a(C1_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void b(C1_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void a(C1_2 target) {}
}
