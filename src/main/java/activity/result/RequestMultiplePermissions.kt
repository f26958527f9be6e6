/*
 * Requests several runtime permissions and reports each one's grant state as a map.
 * getSynchronousResult answers without launching when nothing is asked or everything is already
 * held; otherwise createIntent packs the names into an intent and parseResult pairs the returned
 * names with their grant codes.
 */
package activity.result

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) {
            return SynchronousResult(LinkedHashMap<String, Boolean>())
        }
        for (permission in input) {
            // 0 is the granted value from checkSelfPermission, so a single missing permission
            // returns null and forces the full request.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return null
            }
        }
        // Sizes the map so it never rehashes. For example, 3 permissions give 3 / 0.75 + 1 = 5,
        // which is raised to the floor of 16.
        val capacity = (input.size / 0.75f + 1f).toInt().let { if (it < 16) 16 else it }
        val map = LinkedHashMap<String, Boolean>(capacity)
        for (permission in input) {
            map[permission] = true
        }
        return SynchronousResult(map)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // -1 is the success result code, so any other code or a null intent yields an empty map.
        if (resultCode == -1 && intent != null) {
            val permissions =
                intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val results =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (results != null && permissions != null) {
                val grantResults = ArrayList<Boolean>(results.size).apply {
                    for (result in results) {
                        // A grant code of 0 counts as granted, and every other code maps to false.
                        this.add(result == 0)
                    }
                }
                // Null names are dropped before pairing, and if a name repeats, toMap keeps its
                // last grant state.
                val permissionList = permissions.filterNotNull()
                val permissionIterator = permissionList.iterator()
                val grantIterator = grantResults.iterator()
                // Pairs each permission with its grant state, stopping at the shorter list
                val pairs = ArrayList<Pair<String, Boolean>>(
                    Math.min(permissionList.size, grantResults.size)
                )
                while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                    pairs.add(Pair(permissionIterator.next(), grantIterator.next()))
                }
                return pairs.toMap()
            }
        }
        return emptyMap()
    }
}
