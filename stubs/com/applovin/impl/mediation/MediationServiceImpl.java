// Stands in for the AppLovin SDK class MediationServiceImpl.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void g(MediationServiceImpl service, com.applovin.impl.t2_2 ad, Long time, com.applovin.mediation.MaxAdListener listener) {}
}
