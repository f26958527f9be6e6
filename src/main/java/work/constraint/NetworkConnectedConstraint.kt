package work.constraint

import android.os.Build
import androidx.work.NetworkType
import work.constraints.b_2
import work.constraint.c_2
import h2.h_2
import j2.w_2

class NetworkConnectedConstraint(tracker: h_2<b_2>) :
    c_2<b_2>(tracker) {
    override fun b(workSpec: w_2): Boolean {
        // Matches only an exact CONNECTED type. UNMETERED and other types do not match here.
        return workSpec.j.a == NetworkType.CONNECTED
    }

    override fun c(value: b_2): Boolean {
        val state = value
        // Below API 26 only the a flag counts. From 26 on, a and b must both be true to return
        // false.
        if (Build.VERSION.SDK_INT < 26) {
            return !state.a
        }
        return !state.a || !state.b
    }
}
