// Stands in for the AppLovin SDK internal.
package com.applovin.impl.mediation;

public class f_2 {
    public static void b(com.applovin.impl.g4_2 owner, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus status, String errorMessage) {}
}
