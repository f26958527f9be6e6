// Stands in for the ironSource SDK class gl.
package com.ironsource;

public class gl {
    public static void h(gl owner) {}
    public static void b(com.unity3d.mediation.LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error, gl owner) {}
    public static void f(com.unity3d.mediation.LevelPlayAdInfo info, gl owner) {}
    public static void g(boolean flag, com.unity3d.mediation.LevelPlayAdInfo info, gl owner) {}
    public static void q(com.unity3d.mediation.LevelPlayAdError error, gl owner) {}
    public static void p(com.unity3d.mediation.LevelPlayAdInfo info, gl owner) {}
    public static void r(gl owner, String value) {}
    public static void k(gl owner) {}
    public static void o(com.unity3d.mediation.LevelPlayAdInfo info, gl owner) {}
    public static void j(gl owner, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener listener) {}
    public static void n(gl owner) {}
    public static void m(com.unity3d.mediation.LevelPlayAdInfo info, gl owner) {}
}
