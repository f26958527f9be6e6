// Stands in for Google Mobile Ads AdValue (a paid event's value).
package com.google.android.gms.ads;

public class AdValue {
}
