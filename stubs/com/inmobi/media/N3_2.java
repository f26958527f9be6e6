// Stands in for an InMobi SDK internal class.
package com.inmobi.media;

public class N3_2 {
    public static void b(android.view.WindowInsets insets, android.content.Context context) {}
    public static void a(Integer value, android.content.Context context) {}
    public static void a(java.util.LinkedHashMap<?, ?> values, android.content.Context context) {}
}
