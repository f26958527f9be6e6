// Stand-in for Moloco's VAST Compose renderer: no video is played, so nothing is drawn.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.moloco.sdk.internal.publisher.nativead.AdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState

class AdRenderContent(val onClick: AdCallbacks?, val onError: AdCallbacks?, val onComplete: AdCallbacks?)

class ContentWrapper(val content: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}

object VastAdRendering {
    @JvmStatic
    fun controlToggleButton(
        color: Long, backgroundColor: Long, borderColor: Long, alignment: Alignment, padding: Any?,
        contentScale: ContentScale, onPainter: Painter, offPainter: Painter, composer: Composer, changed: Int, default: Int,
    ) {}

    @JvmStatic
    fun VastAd(
        state: AdState, modifier: Modifier, contentScale: ContentScale, toggleButton: Any, a: Any?, b: Any?, c: Any?,
        handlers: AdRenderContent, d: Any?, e: Any?, content: Any, controls: V6.b_2, composer: Composer, changed: Int, default: Int,
    ) {}
}

@Composable
fun ErrorContent(description: String, a: Any?, b: Any?, modifier: Modifier) {}
