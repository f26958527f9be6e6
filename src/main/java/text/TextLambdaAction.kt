/*
 * Holds every argument of one TextComposable call, so that it can be run again through the scope
 * it was assigned to.
 */
package text

import kotlin.jvm.internal.Lambda

/**
 * 以相同参数再次调用 [TextComposable]，changedFlags 置上最低位。
 */
class TextLambdaAction(
    @JvmField val text: String,
    @JvmField val modifier: U.i_2,
    @JvmField val style: t0.s_2,
    @JvmField val onTextLayout: (t0.q_2) -> Unit,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * The changed argument is ignored. OR-ing 1 sets bit 0, which the skip test in TextComposable
     * needs clear, so a replay always runs the body.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        TextComposable(
            text = text, modifier = modifier, style = style, onTextLayout = onTextLayout, overflow = overflow, softWrap = softWrap, maxLines = maxLines, composer = composer as J.h_2, changedFlags = changedFlags or 1
        )
    }
}
