// Stands in for the ironSource SDK class yl$a.
package com.ironsource;

public class yl$a {
    public static void c(com.unity3d.mediation.LevelPlayInitRequest request, or adapter, android.content.Context context, fb_2 config, com.unity3d.mediation.LevelPlayInitListener listener) {}
}
