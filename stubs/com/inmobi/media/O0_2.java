// Stands in for the InMobi SDK internal O0.
package com.inmobi.media;

public class O0_2 {
    public static void a(Q0_2 owner, java.lang.ref.WeakReference<?> reference) {}
}
