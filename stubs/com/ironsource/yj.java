// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class yj {
    public static void b(qr owner, com.unity3d.ironsourceads.InitListener listener) {}
}
