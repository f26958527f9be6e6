/*
 * Stores the inverse of the switch: turning it on clears has_shown_first_one_time_offer, and
 * turning it off sets it.
 */
package app.ui.listeners2

import androidx.core.content.edit
import prefs.AppPrefs

class OneTimeOfferToggle : DebugMenuAdapter.ToggleCallback {
    override fun onToggled(isOn: Boolean) {
        AppPrefs.mSp.edit {
            putBoolean("has_shown_first_one_time_offer", !isOn)
        }
    }
}
