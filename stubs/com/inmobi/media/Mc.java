// Stands in for the InMobi SDK internal.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class Mc {
    public static void b(Mc owner, java.util.Map<?, ?> values) {}
    public static void a(Mc owner, InMobiAdRequestStatus status) {}
    public static void a(Q0_2 owner, Mc mc, InMobiAdRequestStatus status) {}
    public static void a(Mc owner, com.inmobi.ads.AdMetaInfo info) {}
    public static void a(Mc owner, String placement) {}
    public static void a(Mc owner, rc_2 value) {}
    public static void a(Mc owner, byte[] data) {}
    public static void b(Mc owner) {}
    public static void a(Mc owner, java.util.Map<?, ?> values) {}
    public static void b(Mc owner, InMobiAdRequestStatus status) {}
    public static void a(Mc owner) {}
}
