// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class k2_2 {
    public interface a_2 { void a(d2_2 first, j2_2 second); }
    public void notifyDataSetChanged() {}
}
