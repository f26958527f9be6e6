/*
 * Maps a nullable VastRenderState to UI inside a composition. Error draws full-size error content
 * with the state's description, and Ready hosts the MRAID web view through an AndroidView.
 * Loading, Empty, null and any other subtype emit nothing. The constructor only holds what the
 * Ready branch needs and forwards it unchanged to MraidWebViewFactory, so the two must keep
 * matching parameter lists.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ButtonRenderedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.CloseCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRendering.VastRenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ErrorContent
import kotlinx.coroutines.flow.StateFlow

/**
 * Renders the content that belongs to the current [VastRenderState].
 */
internal class VastRenderStateLambda(
    private val closeButtonConfig: WebViewCloseButtonConfig,
    private val webView: WebView,
    private val closeDelaySeconds: Int,
    private val canClose: StateFlow<Boolean>,
    private val onButtonRendered: ButtonRenderedCallback,
    private val config: AdRenderConfig,
    private val onClose: CloseCallback,
) {
    @Composable
    operator fun invoke(vastRenderState: VastRenderState?) {
        // Only Error and Ready produce UI; every other branch, null included, leaves this part of
        // the screen empty.
        when (vastRenderState) {
            is VastRenderState.Loading -> {
            }

            is VastRenderState.Empty -> {
            }

            is VastRenderState.Error -> {
                // The two middle arguments are passed as null, and the modifier makes the error
                // content fill all available space.
                ErrorContent(vastRenderState.description, null, null, Modifier.fillMaxSize())
            }

            is VastRenderState.Ready -> {
                // A new factory instance is created each time this branch recomposes, but
                // AndroidView runs its factory only when the view is first created, so the
                // existing view is not rebuilt.
                AndroidView(
                    factory = MraidWebViewFactory(
                        closeButtonConfig,
                        webView,
                        closeDelaySeconds,
                        canClose,
                        onButtonRendered,
                        config,
                        onClose,
                    ),
                )
            }

            // Because the subject is nullable, null needs its own branch; it draws nothing, the
            // same as Loading.
            null -> {
            }

            else -> {
            }
        }
    }
}
