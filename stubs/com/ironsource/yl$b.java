// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class yl$b {
    public static void b(com.unity3d.mediation.LevelPlayInitRequest request, or adManager, android.content.Context context, fb_2 settings, com.unity3d.mediation.LevelPlayInitListener listener) {}
}
