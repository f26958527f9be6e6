// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class jl {
    public static void o(jl owner, com.unity3d.mediation.LevelPlayAdError error) {}
}
