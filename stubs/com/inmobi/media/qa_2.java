// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class qa_2 {
    public static void a(handlers.ResultHandler handler, wa_2 value) {}
    public static void a(handlers.ResultHandler handler, pa_2 value) {}
}
