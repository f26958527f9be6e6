// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class wu$b {
    public static void b(wu$b owner) {}
}
