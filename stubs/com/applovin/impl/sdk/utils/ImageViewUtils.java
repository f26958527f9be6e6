// Stands in for the AppLovin SDK class ImageViewUtils: sets no image.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void f(Uri uri, ImageView imageView) {}
    public static void b(ImageView imageView, android.graphics.Bitmap bitmap) { imageView.setImageBitmap(bitmap); }
    public static void d(Uri uri, ImageView imageView) {}
    public static void c(Uri uri, ImageView imageView) {}
}
