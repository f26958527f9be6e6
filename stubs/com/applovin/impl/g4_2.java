// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class g4_2 {
    public interface b_2 { void a(boolean value, Object first, Object second); }
    public static void b(Runnable owner, boolean value, Object first, Object second) {}
}
