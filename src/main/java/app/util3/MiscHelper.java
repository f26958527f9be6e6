/*
 * Static wrappers around single platform calls: a view focus setting, a "message" notification
 * channel, a WebViewClient render-process-gone call, the NTSC 1953 color space, a cleared decode
 * output field and an in-memory dex class loader; noOp has an empty body.
 */
package app.util3;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class MiscHelper {
    public static void setViewFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static NotificationChannel createMessageChannel() {
        // The id and the user-visible name are both "message"; a new channel object is built on
        // each call.
        return new NotificationChannel("message", "message", 4);
    }

    public static void notifyRenderProcessGone(WebViewClient webViewClient, WebView webview, RenderProcessGoneDetail detail) {
        // Invokes the client's callback directly and discards its boolean return value.
        webViewClient.onRenderProcessGone(webview, detail);
    }

    public static ColorSpace getNtscColorSpace() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        // Loads dex code from the buffer's contents, with classLoader as the parent for
        // delegation.
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    public static void noOp() {
    }
}
