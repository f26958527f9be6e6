// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class h3_2 {
    public interface a_2 { Object a(Object value); }
}
