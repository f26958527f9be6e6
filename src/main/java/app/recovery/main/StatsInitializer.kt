package app.recovery.main

import app.stats.StatList
import androidx.lifecycle.MutableLiveData

/** One stat item for each count updateStatsText writes: audio, documents, pictures, videos, archives, recovered. */
class StatsInitializer(@JvmField val kind: Int) : () -> ArrayList<StatList.StatItem> {
    /**
     * Six items with empty text, in the order listed above.
     */
    override fun invoke(): ArrayList<StatList.StatItem> = ArrayList(List(6) { StatList.StatItem() })
}

/** The count of recovered files, unknown until the stats are read. */
class RecoveryStatsInitializer : () -> MutableLiveData<Int> {
    /**
     * Starts without a value, so observers get nothing until one is posted.
     */
    override fun invoke(): MutableLiveData<Int> = MutableLiveData<Int>()
}
