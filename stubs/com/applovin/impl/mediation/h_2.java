// Stands in for the AppLovin SDK internal.
package com.applovin.impl.mediation;

public class h_2 {
    public static void k(h_2 owner) {}
    public static void l(h_2 owner, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) {}
}
