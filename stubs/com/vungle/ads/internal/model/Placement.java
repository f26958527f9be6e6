// Stands in for the Vungle SDK class Placement.
package com.vungle.ads.internal.model;

public class Placement {
}
