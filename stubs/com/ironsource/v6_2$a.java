// Stands in for the ironSource SDK internal.
package com.ironsource;

public class v6_2$a {
    public static void b(v6_2 owner, android.view.View first, android.view.View second) {}
}
