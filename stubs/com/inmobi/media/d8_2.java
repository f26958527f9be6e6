// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class d8_2 {
    public static void a(d8_2 owner, j8_2 view, android.view.ViewGroup parent) {}
    public static void a(java.lang.ref.WeakReference reference) {}
    public static void b(java.lang.ref.WeakReference reference) {}
}
