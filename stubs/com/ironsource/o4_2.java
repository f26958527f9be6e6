// Stands in for the ironSource SDK internal.
package com.ironsource;

public class o4_2 {
    public static class d_2 {}
}
