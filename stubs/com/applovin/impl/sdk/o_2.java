// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk;

public class o_2 {
    public void a(String tag, String message) {}
}
