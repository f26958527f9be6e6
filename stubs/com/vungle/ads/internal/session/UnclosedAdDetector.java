// Stands in for the Vungle SDK class UnclosedAdDetector: records nothing.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(UnclosedAdDetector detector, String eventId) {}
    public static void c(UnclosedAdDetector detector) {}
}
