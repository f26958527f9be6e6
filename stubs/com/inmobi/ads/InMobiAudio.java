// Stands in for the InMobi SDK class InMobiAudio.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {}
}
