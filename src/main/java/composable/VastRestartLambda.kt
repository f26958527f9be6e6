package composable

import android.app.Activity
import androidx.compose.runtime.Composer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s0_2
import layout.android.BaseRequestCenter

/**
 * The restart block of the VAST content: on recomposition it renders the content again with the
 * arguments it was first given, the changed flags marked forced.
 */
class VastRestartLambda(
    val context: Activity,
    val viewModel: m_2,
    val privacyIcon: s0_2?,
    val browserExecutor: c_2?,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 in the changed flags makes the body run again. The force argument is never read.
        BaseRequestCenter.renderVastContent(context, viewModel, privacyIcon, browserExecutor, composer, changed or 1)
    }
}
