// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class u5_2 {
    public static k6_2 b(u5_2 owner, boolean value) {
        return new k6_2();
    }
}
