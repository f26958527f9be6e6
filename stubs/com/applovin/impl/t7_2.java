// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class t7_2 {
    public static void a(t7_2 owner, java.lang.ref.WeakReference<?> reference) {}
}
