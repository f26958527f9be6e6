// Stands in for the ironSource SDK internal.
package com.ironsource;

public class v6_2 {
}
