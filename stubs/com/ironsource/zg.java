// Stands in for the ironSource SDK class zg.
package com.ironsource;

public class zg {
}
