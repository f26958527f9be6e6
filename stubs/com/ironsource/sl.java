// Stands in for the ironSource SDK internal.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;

public class sl {
    public static void f(sl owner, LevelPlayAdError error) {}
    public static void i(sl owner) {}
}
