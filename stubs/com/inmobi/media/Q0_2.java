// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Q0_2 {
    public static void a(Q0_2 owner, kotlin.jvm.functions.Function0 producer, kotlin.jvm.functions.Function1 callback) {}
    public static void a(Q0_2 owner, rc_2 value) {}
    public static void b(Q0_2 owner, Ya_2 value) {}
    public static void a(android.content.Context context, Q0_2 owner) {}
    public static void a(Q0_2 owner, org.json.JSONObject value) {}
    public static void d(Q0_2 owner) {}
}
