// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class z4_2 {
    public static void e(z4_2 owner) {}
}
