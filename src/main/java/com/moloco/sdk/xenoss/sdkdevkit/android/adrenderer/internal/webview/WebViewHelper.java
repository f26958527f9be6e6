/*
 * Declares a final class with no members or behaviour.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class WebViewHelper {
}
