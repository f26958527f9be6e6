// Stand-in for Moloco's web view ad content: the web view is shown as is, the close button is not drawn.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig
import kotlinx.coroutines.flow.StateFlow

internal val closeButtonSize: Dp = 24.dp

class WebViewCloseButtonConfig(val backgroundColor: Long, val closeButton: Any?)

internal class CloseableWebViewContent(
    private val webView: WebView, closeDelaySeconds: Int, onRendered: Any, onClose: () -> Unit, backgroundColor: Long,
    closeButton: Any?, config: AdRenderConfig, buttonSize: Dp, isMraid: Boolean, canClose: StateFlow<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        renderWebView(webView, Modifier, null)
    }
}

@Composable
internal fun renderWebViewContent(
    webView: WebView, containerId: Int, visible: MutableState<Boolean>, onMessage: Any, onDismiss: () -> Unit,
    timeoutMillis: Long, content: Any, adParams: AdContent, cornerRadius: Dp, enabled: Boolean,
) {
    renderWebView(webView, Modifier, adParams)
}
