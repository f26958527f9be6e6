// Stands in for the ironSource SDK class vj.
package com.ironsource;

public class vj {
}
