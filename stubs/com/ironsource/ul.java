// Stands in for the ironSource SDK internal ul.
package com.ironsource;

public class ul {
}
