// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class P1_2 {
    public static void y(P1_2 owner, com.inmobi.ads.AdMetaInfo info) {}
}
