// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk;

public class n_2 {
    public static void a(n_2 owner, Long value, Object result) {}
    public static void b(n_2 owner, Long value) {}
}
