// Stands in for an AppLovin SDK internal class.
package com.applovin.impl.sdk;

public class r_2 {
    public static void e(r_2 owner, java.util.List values) {}
}
