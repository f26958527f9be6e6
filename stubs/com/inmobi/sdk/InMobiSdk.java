// Stands in for the InMobi SDK class InMobiSdk.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void b() {}
    public static void c(SdkInitializationListener listener, String error) {}
}
