// Stands in for the InMobi SDK internal (unified-id callback relay).
package com.inmobi.media;

public class Pc {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface callback, org.json.JSONObject result, Error error) {}
}
