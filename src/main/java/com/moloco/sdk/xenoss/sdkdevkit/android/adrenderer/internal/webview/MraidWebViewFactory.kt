/*
 * Builds, for a given context, a ComposeView whose content is the closeable web view composable
 * for MRAID ads, handing it the web view, close delay, button-rendered callback, render config and
 * close button styling. The close callback reaches the content only through
 * MraidCloseButtonLambda, so it fires only while canClose is true. Because the class is a
 * (Context) -> ComposeView function, an instance can be passed straight to AndroidView as its
 * factory, as VastRenderStateLambda does for the Ready state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ButtonRenderedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.CloseCallback
import kotlinx.coroutines.flow.StateFlow

/**
 * Creates the [ComposeView] that hosts the MRAID [WebView] together with its close button.
 */
internal class MraidWebViewFactory(
    private val closeButtonConfig: WebViewCloseButtonConfig,
    private val webView: WebView,
    private val closeDelaySeconds: Int,
    private val canClose: StateFlow<Boolean>,
    private val onButtonRendered: ButtonRenderedCallback,
    private val config: AdRenderConfig,
    private val onClose: CloseCallback,
) : (Context) -> ComposeView {
    override fun invoke(context: Context): ComposeView {
        // The same canClose flow gates this wrapper and is also handed to the content, so both
        // read one shared state.
        val closeLambda = MraidCloseButtonLambda(canClose, onClose)
        return ComposeView(context).apply {
            // StaticWebViewFactory assigns this same id, so the two hosts can be found the same
            // way.
            id = R.id.sdk_dev_kit_bridge

            // Tracked composable lambda instance, so the content can restart on its own.
            setContent(
                composableLambdaInstance(
                    852256256,
                    true,
                    CloseableWebViewContent(
                        webView,
                        closeDelaySeconds,
                        onButtonRendered,
                        closeLambda,
                        closeButtonConfig.backgroundColor,
                        closeButtonConfig.closeButton,
                        config,
                        closeButtonSize,
                        true,
                        canClose,
                    ),
                ) as @Composable () -> Unit
            )
        }
    }
}
