// Stands in for the ironSource SDK internal hj.
package com.ironsource;

public class hj {
    public static void b(hj owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
