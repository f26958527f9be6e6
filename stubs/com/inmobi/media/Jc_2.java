// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Jc_2 {
    public static void f() {}
}
