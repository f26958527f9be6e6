// Stands in for the Vungle SDK's ImageLoader: no image is fetched.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(String url, callbacks.ResultCallback<?, ?> callback) {}
    public static void b(String url, Object callback) {}
}
