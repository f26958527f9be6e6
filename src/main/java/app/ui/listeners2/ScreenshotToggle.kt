/*
 * Saves the switch state directly under allow_screenshot; nothing here applies it to a window.
 */
package app.ui.listeners2

import androidx.core.content.edit
import prefs.AppPrefs

class ScreenshotToggle : DebugMenuAdapter.ToggleCallback {
    override fun onToggled(isOn: Boolean) {
        AppPrefs.mSp.edit {
            putBoolean("allow_screenshot", isOn)
        }
    }
}
