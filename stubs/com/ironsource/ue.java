// Stands in for an ironSource SDK internal event.
package com.ironsource;

public class ue {
}
