// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class z1_2 {
    public static void b(z1_2 owner, y1_2 item, java.util.List items) {}
}
