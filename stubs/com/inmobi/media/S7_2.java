// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class S7_2 {
    public static void a(String placement, S7_2 source, org.json.JSONObject json, String extra) {}
}
