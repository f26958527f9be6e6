// Stands in for the InMobi SDK class Ea.
package com.inmobi.media;

public class Ea {
    public static void a() {}
    public static void c() {}
}
