// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class g9_2 {
    public interface d_2 { void a(xe data); }
}
