// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class q5_2 {
    public static void e(q5_2 owner) {}
}
