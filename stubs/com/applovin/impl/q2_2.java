// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class q2_2 {
    public static Object x(v4_2 task) { return null; }
    public static Object y(v4_2 task) { return null; }
    public static Object v(v4_2 task) { return null; }
    public static Object w(v4_2 task) { return null; }
}
