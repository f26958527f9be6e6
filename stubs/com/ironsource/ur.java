// Stands in for the ironSource SDK class ur.
package com.ironsource;

public class ur {
}
