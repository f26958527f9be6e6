// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class jl {
    public static void n(jl owner, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void o(jl owner, com.unity3d.mediation.LevelPlayAdError error) {}
    public static void e(jl owner, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void q(jl owner, com.unity3d.mediation.rewarded.LevelPlayReward reward) {}
    public static void r(jl owner, com.unity3d.mediation.LevelPlayAdError error) {}
    public static void h(jl owner, com.unity3d.mediation.LevelPlayAdError error) {}
    public static void g(jl owner) {}
    public static void p(jl manager) {}
}
