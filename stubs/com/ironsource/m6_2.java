// Stands in for an ironSource SDK internal interface.
package com.ironsource;

public interface m6_2 {
    k6_2 a(boolean value);
}
