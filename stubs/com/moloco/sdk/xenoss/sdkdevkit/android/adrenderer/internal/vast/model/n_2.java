// Stands in for the Moloco SDK internal.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public class n_2 {
    public String h;
}
