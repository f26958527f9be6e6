// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class wu {
    public static void g(wu owner, String value) {}
    public static void h(ki owner) {}
}
