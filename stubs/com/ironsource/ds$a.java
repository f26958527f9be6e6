// Stands in for the ironSource SDK class ds$a.
package com.ironsource;

public class ds$a {
    public static void c(ur owner, qr value) {}
}
