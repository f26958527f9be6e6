/*
 * Runs as a composable function. The changed flags decide whether the body can be bypassed;
 * otherwise a remembered F.k_2 controller is created once and its params are refreshed. Modifiers
 * and the measure policy taken from the controller are then set on an emitted node. A
 * TextLambdaAction is registered so that the same arguments can be replayed.
 */
package text

import J.E0_2
import J.l1_2
import androidx.compose.ui.platform.M0_2
import androidx.compose.ui.platform.Y_2
import k0.D_2

/**
 * 文本组件的组合实现：校验 maxLines，记住并按需更新布局参数，
 * 存在 selectionRegistrar 时附加指针输入，最后发出布局节点并登记重组回调。
 */
fun TextComposable(
    text: String,
    modifier: U.i_2,
    style: t0.s_2,
    onTextLayout: (t0.q_2) -> Unit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    composer: J.h_2,
    changedFlags: Int,
) {
    val composerImpl: J.j_2 = composer.f(1022429478)
    // Each parameter owns a three-bit slot starting at bit 1; a slot the caller left at zero
    // becomes 4 when B, c or a report true and 2 otherwise, shifted into place.
    var dirty = if ((changedFlags and 0xe) == 0) {
        (if (composerImpl.B(text)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.B(modifier)) 32 else 16)
    }
    if ((changedFlags and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.B(style)) 256 else 128)
    }
    if ((changedFlags and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.B(onTextLayout)) 2048 else 1024)
    }
    if ((changedFlags and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.c(overflow)) 16384 else 8192)
    }
    if ((changedFlags and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.a(softWrap)) 131072 else 65536)
    }
    val dirtyWithMaxLines = if ((changedFlags and 0x380000) == 0) {
        dirty or (if (composerImpl.c(maxLines)) 1048576 else 524288)
    } else {
        dirty
    }
    // 599186 is 2 in all seven slots with bit 0 clear, e.g. flags 0 and nothing reported give
    // 2|16|128|1024|8192|65536|524288 = 599186; only then, and if g() is true, w() runs instead of
    // the body.
    if ((dirtyWithMaxLines and 0x2db6db) == 599186 && composerImpl.g()) {
        composerImpl.w()
    } else {
        val emptyModifier = U.i_2.a_2.a
        // The check sits on the working path only, so a bypassed call with maxLines 0 does not
        // throw.
        if (maxLines <= 0) {
            throw IllegalArgumentException("maxLines should be greater than 0")
        }
        val selectionRegistrar = composerImpl.C(G.d_2.a_5) as G.c_2?
        val densityLocal = Y_2.e_4
        val density = composerImpl.C(densityLocal) as F0.c_2
        val fontFamilyResolver = composerImpl.C(Y_2.h_4) as y0.f_2.a_2
        // The keys are text and selectionRegistrar; the id comes back as a Number built with the
        // LongSaver/LongUnboxer pair and the kind-0 MultiCaseLambda0 initializer, which gives 0
        // without a registrar.
        val selectableId = (R.d_2.a(
            arrayOf<Any?>(text, selectionRegistrar),
            R.i_2.a(LongSaver(selectionRegistrar), LongUnboxer.INSTANCE),
            MultiCaseLambda0(selectionRegistrar, 0),
            composerImpl,
            4
        ) as Number).toLong()
        composerImpl.p(-492369756)
        var remembered = composerImpl.X()
        // Because of the sentinel comparison, params, state and controller are built only the
        // first time; later runs reuse the stored controller.
        if (remembered === J.h_2.a_2.a) {
            val annotatedText = t0.a_2(6, null, text)
            val newParams = F.r_2(annotatedText, style, maxLines, softWrap, overflow, density, fontFamilyResolver)
            val newState = F.s_2(newParams, selectableId)
            val newController = F.k_2(newState)
            composerImpl.x0(newController)
            remembered = newController
        }
        composerImpl.O(false)
        val layoutController = remembered as F.k_2
        val layoutState = layoutController.a
        if (!composerImpl.K) {
            var layoutParams = layoutState.a_5
            // New params are built when any input differs; fontFamilyResolver is compared by
            // identity, the rest by equality.
            if (layoutParams.a.a != text || layoutParams.b != style || layoutParams.d != softWrap
                || layoutParams.e != overflow || layoutParams.c != maxLines || layoutParams.f != density
                || layoutParams.g !== fontFamilyResolver
            ) {
                val annotatedText = t0.a_2(6, null, text)
                layoutParams = F.r_2(annotatedText, style, maxLines, softWrap, overflow, density, fontFamilyResolver)
            }
            val currentState = layoutController.a
            // Unchanged inputs keep the same params object, so f is recomputed only when new
            // params were built.
            if (currentState.a_5 !== layoutParams) {
                currentState.a_5 = layoutParams
                val annotatedText = layoutParams.a
                layoutController.f = r0.p_2.a(emptyModifier, false, F.m_2(0, annotatedText, layoutController))
            }
        }
        // The callback, the registrar and the g modifier are reassigned on every run, so they
        // follow the latest arguments without rebuilding the controller.
        layoutState.c = onTextLayout
        layoutController.b = selectionRegistrar
        layoutController.g = if (selectionRegistrar != null) {
            val dragObserver = F.p_2(layoutController, selectionRegistrar)
            layoutController.c = dragObserver
            D_2.a(emptyModifier, dragObserver, F.q_2(layoutController, null))
        } else {
            emptyModifier
        }
        composerImpl.p(959239573)
        if (selectionRegistrar != null) {
            (composerImpl.C(G.f_2.a_5) as G.e_2).b
        }
        composerImpl.O(false)
        // The caller's modifier comes first, followed by the controller's e, f and g.
        val finalModifier = modifier.Q(layoutController.e.Q(layoutController.f).Q(layoutController.g))
        val measurePolicy = layoutController.d
        composerImpl.p(544976794)
        val nodeDensity = composerImpl.C(densityLocal) as F0.c_2
        val layoutDirection = composerImpl.C(Y_2.k_3) as F0.l_2
        val viewConfiguration = composerImpl.C(Y_2.o_4) as M0_2
        val materializedModifier = U.g_2.b(composerImpl, finalModifier)
        val nodeFactory = o0.a_2.a_3.b_4
        composerImpl.p(1405779621)
        composerImpl.t()
        // K selects between creating the node through nodeFactory and calling j().
        if (composerImpl.K) {
            composerImpl.x(InvokeWrapper(nodeFactory))
        } else {
            composerImpl.j()
        }
        composerImpl.x = false
        // These five setters put the measure policy, density, layout direction, view configuration
        // and materialized modifier on the node.
        l1_2.a(composerImpl, o0.a_2.a_3.e_4, measurePolicy)
        l1_2.a(composerImpl, o0.a_2.a_3.d_4, nodeDensity)
        l1_2.a(composerImpl, o0.a_2.a_3.f, layoutDirection)
        l1_2.a(composerImpl, o0.a_2.a_3.g, viewConfiguration)
        l1_2.a(composerImpl, o0.a_2.a_3.c_4, materializedModifier)
        composerImpl.b()
        // These closing calls pair with the p and t calls opened above and must stay in this
        // order.
        composerImpl.O(true)
        composerImpl.O(false)
        composerImpl.O(false)
    }
    // With a null scope nothing is registered; otherwise the replay captures the original
    // changedFlags.
    val scope: E0_2 = composerImpl.Q() ?: return
    scope.d = TextLambdaAction(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, changedFlags)
}
