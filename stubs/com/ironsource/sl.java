// Stands in for the ironSource SDK internal.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;

public class sl {
    public static void f(sl owner, LevelPlayAdError error) {}
    public static void e(sl owner, ul info) {}
    public static void j(sl owner, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void g(sl owner, String value) {}
    public static void i(sl owner) {}
    public static void h(sl owner) {}
}
