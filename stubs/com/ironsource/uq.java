// Stands in for the ironSource SDK class uq.
package com.ironsource;

public class uq {
    public static void b(uq owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
