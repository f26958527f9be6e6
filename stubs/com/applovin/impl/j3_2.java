// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class j3_2 {
    public static Object c(long first, long second) { return null; }
}
