// Stands in for the ironSource SDK internal.
package com.ironsource.mediationsdk;

public class c_2 {
    public static void c(AbstractAdapter adapter, String value, java.util.List list) {}
}
