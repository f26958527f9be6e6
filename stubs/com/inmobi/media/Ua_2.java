// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class Ua_2 {
    public static boolean a(android.view.View view, android.view.MotionEvent event) { return false; }
    public static void a(android.webkit.GeolocationPermissions.Callback callback, String origin, android.content.DialogInterface dialog, int which) {}
    public static void b(android.webkit.GeolocationPermissions.Callback callback, String origin, android.content.DialogInterface dialog, int which) {}
    public static void b(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) {}
    public static void c(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) {}
}
