/*
 * Builds, for a given context, a ComposeView whose content is the closeable web view composable
 * for static ads, passing the web view, close delay, renderer state, render config and close
 * button styling. The close callback is wrapped in StaticCloseLambda, so it runs only while
 * canClose is true. Compared with MraidWebViewFactory, a StaticRendererState takes the place of
 * the button-rendered callback and the ninth content argument is false instead of true. As a
 * (Context) -> ComposeView function, an instance can serve directly as an AndroidView factory.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticCloseCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRendererState
import kotlinx.coroutines.flow.StateFlow

/**
 * Creates the [ComposeView] that hosts the static ad [WebView] together with its close button.
 */
internal class StaticWebViewFactory(
    private val closeButtonConfig: WebViewCloseButtonConfig,
    private val webView: WebView,
    private val closeDelaySeconds: Int,
    private val canClose: StateFlow<Boolean>,
    private val rendererState: StaticRendererState,
    private val config: AdRenderConfig,
    private val onClose: StaticCloseCallback,
) : (Context) -> ComposeView {
    override fun invoke(context: Context): ComposeView {
        // The wrapper and the content share one canClose flow, so the gate on closing and the
        // content see the same value.
        val closeLambda = StaticCloseLambda(canClose, onClose)
        return ComposeView(context).apply {
            // MraidWebViewFactory assigns this same id to its host view.
            id = R.id.sdk_dev_kit_bridge

            // Tracked composable lambda instance, so the content can restart on its own.
            setContent(
                composableLambdaInstance(
                    852256256,
                    true,
                    CloseableWebViewContent(
                        webView,
                        closeDelaySeconds,
                        rendererState,
                        closeLambda,
                        closeButtonConfig.backgroundColor,
                        closeButtonConfig.closeButton,
                        config,
                        closeButtonSize,
                        false,
                        canClose,
                    ),
                ) as @Composable () -> Unit
            )
        }
    }
}
