// Stands in for Firebase Remote Config's internal fetch handler under its R8-renamed name (c): it holds the fetch metadata.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public final ConfigMetadataClient h;

    public c_2(ConfigMetadataClient metadata) {
        this.h = metadata;
    }

    /** A fetch response. */
    public static class a_2 {
    }
}
