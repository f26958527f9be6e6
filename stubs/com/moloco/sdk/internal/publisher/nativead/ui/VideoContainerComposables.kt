// Stand-in for Moloco's video content composable (no video player here).
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object VideoContainerComposables {
    @JvmField
    val Content: ComposableLambda = composableLambdaInstance(0, false, { _: Composer, _: Int -> })
}
