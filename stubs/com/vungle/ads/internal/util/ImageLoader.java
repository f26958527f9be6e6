// Stands in for a Vungle SDK internal class.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void b(String url, Object callback) {}
}
