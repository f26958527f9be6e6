// Stands in for the ironSource SDK class wr.
package com.ironsource;

public class wr {
}
