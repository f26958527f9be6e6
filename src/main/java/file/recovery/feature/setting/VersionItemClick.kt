/*
 * Unlocks a hidden debug screen from the version row. VersionItemClick counts quick taps in the
 * activity's shared TapCounter. Past three taps, it opens DebugActivity directly when the debug
 * flag is already saved in preferences. Otherwise it shows a dialog whose positive button hands
 * the typed text to DebugPasswordListener. That listener hashes the text and, on a match, saves
 * the flag and opens DebugActivity, so later bursts skip the dialog.
 */
package file.recovery.feature.setting

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import prefs.AppPrefs
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.feature.debug.DebugActivity
import listeners.CancelClickListener
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class VersionItemClick(private val activity: SettingActivity) : SettingAdapter.ItemClickListener {
    override fun onItemClick() {
        Log.d("SettingActivity", "OnItemClick:Version")

        // More than three quick taps open debug mode; a pause of over 500 ms resets the count
        with(activity.tapCounter) {
            // A tap after a gap over 500 ms only resets and returns, so it is not counted: taps at
            // 0, 200, 400 and 600 ms reach counts 1 to 4 and open on the fourth, while a tap at
            // 1200 ms just clears the count. Past three, each further quick tap triggers again.
            if (tapCount > 0 && System.currentTimeMillis() - lastTapTime > 500L) {
                tapCount = 0
                lastTapTime = 0L
                return
            }
            tapCount++
            lastTapTime = System.currentTimeMillis()
            if (tapCount > 3) {
                val isDebugMode = AppPrefs.mSp
                    .getBoolean("debug_mode_enabled", false)
                if (isDebugMode) {
                    activity.startActivity(Intent(activity, DebugActivity::class.java))
                } else {
                    val editText = AppCompatEditText(activity, null)
                    AlertDialog
                        .Builder(activity)
                        .setTitle("Title")
                        .setView(editText)
                        .setPositiveButton(
                            R.string.dialog_title_yes,
                            DebugPasswordListener(editText, activity)
                        )
                        .setNegativeButton(
                            R.string.dialog_title_cancel,
                            CancelClickListener()
                        )
                        .create()
                        .show()
                }
            }
        }
    }

    class DebugPasswordListener(
        private val editText: AppCompatEditText,
        private val activity: SettingActivity
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val inputPassword = editText.text
            // Empty input returns with no feedback; whitespace-only input passes here, trims to
            // empty, leaves encryptedInput null and so ends in the error toast.
            if (inputPassword == null || inputPassword.isEmpty()) {
                return
            }

            val enteredText = editText.text?.trim()?.toString()
            var encryptedInput: String? = null
            if (!TextUtils.isEmpty(enteredText)) {
                // MD5 digest of the entered text as lowercase hex
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(enteredText!!.toByteArray())
                    val bytes = digest.digest()
                    if (bytes != null && bytes.isNotEmpty()) {
                        val hexDigits = "0123456789abcdef".toCharArray()
                        val hexChars = CharArray(bytes.size * 2)
                        for (i in bytes.indices) {
                            val b = bytes[i].toInt()
                            // Each byte yields two hex chars, high nibble then low: byte -1 gives
                            // 255 ushr 4 = 15 and -1 and 0xf = 15, so "ff"; byte 26 gives 1 and
                            // 10, so "1a".
                            hexChars[i * 2] = hexDigits[(b and 0xff) ushr 4]
                            hexChars[i * 2 + 1] = hexDigits[b and 0xf]
                        }
                        encryptedInput = String(hexChars)
                    }
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("EncryptUtils", e.message)
                }
            }
            val correctPassword = "81e5730a9597d6668436216208411595"

            if (encryptedInput == correctPassword) {
                val prefs = AppPrefs.mSp
                // apply writes to disk asynchronously, but the in-memory preferences hold the flag
                // at once, so the next burst already sees it.
                prefs.edit()
                    .putBoolean("debug_mode_enabled", true)
                    .apply()
                activity.startActivity(Intent(activity, DebugActivity::class.java))
            } else {
                val context = MainApplication.application
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
