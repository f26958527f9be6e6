// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class b0_2 {
    public static void a(b0_2 owner, android.hardware.SensorEventListener listener) {}
}
