// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class d5_2 {
    public static void e(d5_2 owner, r4_2 argument, q4_2.a_2 callback) {}
}
