// Stands in for Google Mobile Ads AdValue (a paid event's value).
package com.google.android.gms.ads;

public class AdValue {
    public long getValueMicros() {
        return 0L;
    }

    public int getPrecisionType() {
        return 0;
    }

    public String getCurrencyCode() {
        return "USD";
    }
}
