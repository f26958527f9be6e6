/*
 * Runs one of several deferred actions on a target object. An integer kind chooses both how the
 * target is cast and what is done to it. Kind 1 applies a compact or full layout from a
 * ConfigValue to its views. Most other kinds pass the target to one call, such as invalidating an
 * activity's menu, invoking a function or relaying out an edit text. A target whose type does not
 * match its kind throws a ClassCastException when run.
 */
package app.consent.dispatch

import clicks.ConfigValue

import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity

import com.applovin.impl.sdk.k_2
import com.applovin.impl.y3
import com.google.android.exoplayer2.ui.b_2
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.media.Ca_2
import com.inmobi.media.a7
import com.inmobi.media.t7_2
import com.ironsource.fm
import com.ironsource.gl
import com.ironsource.`in`
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader
import com.vungle.ads.internal.session.UnclosedAdDetector

import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink

/**
 * Target and kind are fixed at construction. Kinds above 14 and negative kinds fall through to the
 * text-input case, so the target must then be a TextInputLayout.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // finish runs before onComplete, and a null target does nothing.
            0 -> (target as ConsentCallback?)?.let {
                it.finish()
                it.onComplete()
            }
            1 -> {
                val config = target as ConfigValue
                // The compact view is visible only in compact mode; otherwise it is INVISIBLE, so
                // it keeps its space in the layout.
                config.compactView?.let { view -> view.visibility = if (config.compactMode) View.VISIBLE else View.INVISIBLE }

                config.bottomView?.let { bottomView ->
                    // 2131165424 is the bottom margin dimension resource
                    val bottomMargin =
                        config.root.resources.getDimensionPixelSize(2131165424)
                    (bottomView.layoutParams as ViewGroup.MarginLayoutParams?)?.let {
                        it.bottomMargin = if (config.compactMode) 0 else bottomMargin
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed margin.
                        bottomView.layoutParams = it
                    }

                    if (bottomView is b_2) {
                        // Compact mode overrides displayState: a started E is cancelled, G is set
                        // and F becomes 0 before the view is invalidated.
                        if (config.compactMode) {
                            if (bottomView.E.isStarted) bottomView.E.cancel()
                            bottomView.G = true
                            bottomView.F = 0f
                            bottomView.invalidate(bottomView.a)
                        } else when (config.displayState) {
                            1 -> {
                                if (bottomView.E.isStarted) bottomView.E.cancel()
                                bottomView.G = false
                                bottomView.F = 0f
                                bottomView.invalidate(bottomView.a)
                            }
                            3 -> { }
                            else -> {
                                if (bottomView.E.isStarted) bottomView.E.cancel()
                                bottomView.G = false
                                bottomView.F = 1f
                                bottomView.invalidate(bottomView.a)
                            }
                        }
                    }
                }

                // Outside compact mode every toggleable view is made visible again; in compact
                // mode only those that shouldHideInCompactMode accepts become INVISIBLE.
                for (view in config.toggleableViews) {
                    view.visibility =
                        if (config.compactMode && ConfigValue.shouldHideInCompactMode(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            // Kinds 2 to 4, 7, 8 and 10 to 14 cast nullably, so a null target reaches the static
            // call as null.
            2 -> Ca_2.b(target as Ca_2?)
            3 -> a7.a(target as a7?)
            4 -> t7_2.a(target as t7_2?)
            // Kinds 5, 6, 9 and the default case cast to non-null types, so a null target throws;
            // the default case also throws when the layout has no edit text.
            5 -> (target as ComponentActivity).invalidateMenu()
            6 -> (target as Function0<*>).invoke()
            7 -> k_2.i(target as k_2?)
            8 -> y3.s(target as y3?)
            // The timepicker's radial view group (package-private in material) lays its children out again.
            9 -> Class.forName("com.google.android.material.timepicker.RadialViewGroup")
                .getDeclaredMethod("updateLayoutParams").apply { isAccessible = true }.invoke(target as View)
            10 -> gl.k(target as gl?)
            11 -> `in`.P(target as `in`?)
            12 -> UnclosedAdDetector.c(target as UnclosedAdDetector?)
            13 -> RewardedAdLoader.b(target as fm?)
            14 -> DefaultAudioSink.c(target as DefaultAudioSink?)
            else -> (target as TextInputLayout).editText!!.requestLayout()
        }
    }
}
