// Stands in for the ironSource SDK internal yl.
package com.ironsource;

public class yl {
    public static void e(com.unity3d.mediation.LevelPlayInitListener listener, hl error) {}
    public static void d(android.content.Context context, com.unity3d.mediation.LevelPlayInitRequest request, com.unity3d.mediation.LevelPlayInitListener listener) {}
}
