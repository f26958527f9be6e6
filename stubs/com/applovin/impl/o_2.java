// Stands in for an AppLovin SDK internal class.
package com.applovin.impl;

public class o_2 {
    public static void b(m_2 owner, d2_2 segment, com.applovin.impl.sdk.k_2 sdk, com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity activity) {}
}
