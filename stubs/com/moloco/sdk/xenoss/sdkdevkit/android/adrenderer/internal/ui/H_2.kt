// Stands in for a Moloco ad-renderer composable that keeps the activity's screen state while the ad shows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.app.Activity
import androidx.compose.runtime.Composer

object H_2 {
    @JvmStatic
    fun a(activity: Activity, composer: Composer, changed: Int) {
    }
}
