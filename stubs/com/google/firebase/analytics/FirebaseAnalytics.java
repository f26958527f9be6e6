// Stands in for Firebase Analytics (consent and events go nowhere).
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    public final Measurement a = new Measurement();
    public enum b_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
    public enum a_2 { GRANTED, DENIED }
    public static final class Measurement { public void zzc(android.os.Bundle consent) {} }
}
