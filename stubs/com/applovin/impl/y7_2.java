// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class y7_2 {
    public static void d(y7_2 owner) {}
}
