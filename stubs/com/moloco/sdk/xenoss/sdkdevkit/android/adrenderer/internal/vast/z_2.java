// Stands in for the Moloco SDK internal.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class z_2 {
    public static int a(String value) { return 0; }
}
