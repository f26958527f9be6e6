// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class e3_2 {
    public void notifyDataSetChanged() {}
}
