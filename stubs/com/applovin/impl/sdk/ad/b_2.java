// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object D(com.applovin.impl.v4_2 task) { return null; }
    public static Object y(com.applovin.impl.v4_2 task) { return null; }
    public static Object a(b_2 ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object v(b_2 ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object F(b_2 ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object w(b_2 ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object f(b_2 ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object d(b_2 ad, com.applovin.impl.v4_2 value) { return null; }
    public static Object E(b_2 owner, com.applovin.impl.v4_2 value) { return null; }
    public static Object B(b_2 ad, org.json.JSONArray value) { return null; }
    public static Object G(com.applovin.impl.v4_2 value) { return null; }
}
