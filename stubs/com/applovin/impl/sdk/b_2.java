// Stands in for an AppLovin SDK internal class.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 owner) {}
}
