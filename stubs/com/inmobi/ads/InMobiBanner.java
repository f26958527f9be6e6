// Stands in for the InMobi SDK's banner ad (no ad is shown).
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(InMobiBanner banner, kotlin.jvm.functions.Function0<kotlin.Unit> action) {}
}
