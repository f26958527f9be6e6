/*
 * Builds a factory that wraps a given WebView in a new ComposeView under AdRendererTheme and hands
 * it to renderWebViewContent. Visibility passes both ways: a Compose state is seeded from the
 * supplied flow, and changes made through that state are written back to the flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.foundation.layout.BoxScope
import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdRendererTheme
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.interaction.InteractionEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns a factory that wraps the given [WebView] into a [ComposeView]
 * rendering the ad web view content inside the renderer theme.
 */
fun defaultAdWebViewRenderer(
    timeoutMillis: Long,
    content: @Composable () -> @Composable BoxScope.(Boolean, Boolean, () -> Unit, (InteractionEvent) -> Unit, Boolean, ULong, ULong) -> Unit,
): (Context, WebView, Int, MutableStateFlow<Boolean>, (InteractionEvent) -> Unit, () -> Unit, AdContent, Dp, Boolean) -> ComposeView =
    { context, webView, containerId, visibleState, onMessage, onDismiss, adParams, cornerRadius, enabled ->
        ComposeView(context).apply {
            setContent {
                AdRendererTheme(false) {
                    // remember keeps this state across recompositions; it reads the flow only
                    // once, so later writes to visibleState from outside are not picked up.
                    val webViewContainerState = remember {
                        mutableStateOf(visibleState.value)
                    }
                    // The Unit key starts the collector once and cancels it when the view leaves
                    // composition. snapshotFlow emits the current value first, then each change.
                    LaunchedEffect(Unit) {
                        snapshotFlow { webViewContainerState.value }.collect {
                            // Persist the state
                            visibleState.value = it
                        }
                    }

                    // content() is invoked during composition, so it runs again on each
                    // recomposition.
                    renderWebViewContent(
                        webView,
                        containerId,
                        webViewContainerState,
                        onMessage,
                        onDismiss,
                        timeoutMillis,
                        content(),
                        adParams,
                        cornerRadius,
                        enabled
                    )
                }
            }
        }
    }
