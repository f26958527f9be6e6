// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class a_2 {
    public void b() {}
}
