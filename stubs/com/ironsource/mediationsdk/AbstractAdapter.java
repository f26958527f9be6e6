// Stands in for the ironSource SDK class AbstractAdapter.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
