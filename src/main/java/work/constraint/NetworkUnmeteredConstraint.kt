// ConstraintController's constructor is internal to work-runtime, which this copy of its controllers extends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work.constraint

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkUnmeteredConstraint(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val networkType = workSpec.constraints.requiredNetworkType
        // TEMPORARILY_UNMETERED is matched only on API 30 and above. Below that, only UNMETERED
        // matches.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Returns false only when isConnected is true and isMetered is false.
        return !value.isConnected || value.isMetered
    }
}
