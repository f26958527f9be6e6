// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class s4_2 {
    public static void a(s4_2 owner) {}
}
