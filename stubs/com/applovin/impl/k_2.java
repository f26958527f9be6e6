// Stands in for an AppLovin SDK internal that fills the mediation debugger's ad-unit screen (nothing to fill here).
package com.applovin.impl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class k_2 {
    public static void b(j2_2 buttonsLayout, m_2 recyclerView, n_2 content, com.applovin.impl.sdk.k_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
