package app.recovery.main

import prefs.AppPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun rateDialogCheck(): Flow<Boolean> = flow {
    val currentTime = System.currentTimeMillis()
    // Integer division means at least one full day (86,400,000 ms) must pass. With the default of
    // 0, the first check passes.
    if (
        ((currentTime - AppPrefs.mSp.getLong("last_show_rate_dialog_time_when_exit", 0L)) / 1_000 / 60 / 60 / 24 > 0)
        && AppPrefs.mSp.getInt("restore_times", 0) > 0
        && !AppPrefs.mSp.getBoolean("has_rated", false)) {

        // Exactly one value is emitted per collection.
        emit (true)

    } else {
        emit(false)
    }
}
