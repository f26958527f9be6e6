package app.recovery.main

import kotlinx.coroutines.flow.FlowCollector

class ScanStartCollector(private val mainViewModel: MainViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The emitted value is ignored. Every emission refreshes the stats first and then the
        // recent list.
        mainViewModel.updateStatsText()

        mainViewModel.loadRecentFiles()
    }
}
