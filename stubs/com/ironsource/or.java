// Stands in for the ironSource SDK class or.
package com.ironsource;

public class or {
}
