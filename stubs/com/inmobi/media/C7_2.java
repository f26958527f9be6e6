// Stands in for the InMobi SDK internal C7.
package com.inmobi.media;

public class C7_2 {
    public static void a(C7_2 owner, md value) {}
}
