// Stands in for the ironSource SDK internal.
package com.ironsource;

public class fb_2 {
}
