/*
 * Sets the content description and the test tag of the node it is applied to to the same fixed
 * string, so both find the playback button by one name.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal class PlaybackControlSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "playback_control_button"
        semantics.testTag = "playback_control_button"
    }
}
