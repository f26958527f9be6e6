// Stands in for the AppLovin SDK internal.
package com.applovin.impl.sdk;

public class m_2 {
    public static void b(m_2 owner, com.applovin.impl.sdk.ad.b_2 ad, android.content.Context context) {}
}
