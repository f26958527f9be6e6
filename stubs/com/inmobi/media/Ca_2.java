// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Ca_2 {
    public static void a(Ca_2 owner, B6_2 value, org.json.JSONObject json) {}
    public static void b(Ca_2 owner) {}
}
