// Stands in for the ironSource SDK internal hl.
package com.ironsource;

public class hl {
}
