// Stands in for the ironSource SDK internal.
package com.ironsource;

public class b7_2 {
    public static void b(b7_2 owner, vj data, zg handler) {}
}
