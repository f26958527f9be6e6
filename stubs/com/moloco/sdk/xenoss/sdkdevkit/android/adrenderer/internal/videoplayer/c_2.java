// Stands in for the Moloco SDK internal.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

public class c_2 extends upstream.UpstreamSource {
    public final String url;
    public final Object cast;
    public c_2(String url, Object cast) { this.url = url; this.cast = cast; }
}
