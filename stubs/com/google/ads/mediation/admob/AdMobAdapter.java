// Stands in for Google's AdMob mediation adapter class (only its name is compared).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
