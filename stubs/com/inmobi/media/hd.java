// Stands in for the InMobi SDK class hd.
package com.inmobi.media;

public class hd {
    public static void b(h_2 owner, com.inmobi.commons.core.configs.AdConfig config, id controller, f5_2 request) {}
}
