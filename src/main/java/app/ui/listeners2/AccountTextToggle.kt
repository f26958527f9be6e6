/*
 * Saves the switch state under the account_text_service preference key, then shows a toast with
 * the value read back from preferences.
 */
package app.ui.listeners2

import android.widget.Toast
import androidx.core.content.edit
import file.recovery.application.MainApplication
import prefs.AppPrefs

class AccountTextToggle : DebugMenuAdapter.ToggleCallback {
    override fun onToggled(isOn: Boolean) {
        AppPrefs.mSp.edit {
            putBoolean("account_text_service", isOn)
        }
        // The toast reads the preference again after the edit block instead of echoing isOn.
        Toast.makeText(MainApplication.application, "Account Text Service：${AppPrefs.mSp.getBoolean("account_text_service", false)}", Toast.LENGTH_SHORT).show()
    }
}
