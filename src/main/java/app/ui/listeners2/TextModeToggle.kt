/*
 * Saves the switch state under remote_config_text_mode, then shows a toast with the value read
 * back through AppPrefs.isRemoteConfigTextMode.
 */
package app.ui.listeners2

import android.widget.Toast
import androidx.core.content.edit
import file.recovery.application.MainApplication
import prefs.AppPrefs

class TextModeToggle : DebugMenuAdapter.ToggleCallback {
    override fun onToggled(isOn: Boolean) {
        AppPrefs.mSp.edit {
            putBoolean("remote_config_text_mode", isOn)
        }
        Toast.makeText(MainApplication.application, "Account Text Service：${AppPrefs.isRemoteConfigTextMode()}", Toast.LENGTH_SHORT).show()
    }
}
