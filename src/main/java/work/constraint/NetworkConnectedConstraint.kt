// ConstraintController's constructor is internal to work-runtime, which this copy of its controllers extends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work.constraint

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkConnectedConstraint(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        // Matches only an exact CONNECTED type. UNMETERED and other types do not match here.
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        val state = value
        // Below API 26 only isConnected counts. From 26 on, isConnected and isValidated must both be true to return
        // false.
        if (Build.VERSION.SDK_INT < 26) {
            return !state.isConnected
        }
        return !state.isConnected || !state.isValidated
    }
}
