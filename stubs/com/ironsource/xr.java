// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class xr {
}
