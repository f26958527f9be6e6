/*
 * Dispatches a two-argument call by type: type 0 handles a result bundle for the main activity,
 * and any other type searches a character sequence for the earliest of target's delimiter strings.
 * The search returns the match position and delimiter length, or null when none occurs.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import file.recovery.feature.main.activity.MainActivity

class ResultListener(val target: Any, val type: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(type){
            0->{
                return RestoreResultTask((target as MainActivity)).invoke(p1 as String, p2 as Bundle)
            }
            else->{
                return findDelimiter(target as List<String>, p1 as CharSequence, p2 as Int)
            }
        }
    }

    // Looks for the first of the delimiters at or after startIndex; yields its index and length.
    private fun findDelimiter(delimiters: List<String>, sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val match: Pair<Int, String>? = if (delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = sequence.indexOf(delimiter, startIndex, ignoreCase = false)
            if (index >= 0) index to delimiter else null
        } else {
            var found: Pair<Int, String>? = null
            // Tries every start position up to and including the length, and at each one takes the
            // first delimiter in list order that matches, so an earlier position beats list order:
            // with delimiters "b" and "ab" in "xab" from 0, "ab" matches at 1 and gives (1, 2).
            for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                val delimiter = if (sequence is String) {
                    delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase = false) }
                } else {
                    delimiters.firstOrNull { sequence.startsWith(it, index, ignoreCase = false) }
                }
                if (delimiter != null) {
                    found = index to delimiter
                    break
                }
            }
            found
        }
        return match?.let { it.first to it.second.length }
    }


    private class RestoreResultTask(private val activity: MainActivity) {
        fun invoke(requestKey: String, result: Bundle) {
            // A bundle without result_key ends here, and values other than the two below are
            // ignored.
            val action = result.getString("result_key") ?: return
            when (action) {
                "result_authorize" -> {
                    // Opens this app's system details settings page, but only if
                    // manageStorageLauncher is set.
                    val badge = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", activity.packageName, null))
                    activity.manageStorageLauncher?.launch(badge)
                }
                "result_cancel" -> {
                    activity.finish() }
            }
        }
    }
}
