// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class sq {
    public static void c(sq owner, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
