// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class q4_2 {
    public interface a_2 {}
}
