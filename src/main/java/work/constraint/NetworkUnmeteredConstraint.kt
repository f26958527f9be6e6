package work.constraint

import android.os.Build
import androidx.work.NetworkType
import work.constraints.b_2
import work.constraint.c_2
import h2.h_2
import j2.w_2

class NetworkUnmeteredConstraint(tracker: h_2<b_2>) :
    c_2<b_2>(tracker) {
    override fun b(workSpec: w_2): Boolean {
        val networkType = workSpec.j.a
        // TEMPORARILY_UNMETERED is matched only on API 30 and above. Below that, only UNMETERED
        // matches.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun c(value: b_2): Boolean {
        // Returns false only when a is true and c is false.
        return !value.a || value.c
    }
}
