// Stands in for the Moloco SDK internal.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

public class d_2 {
    public Object c;
    public c_2 p;
}
