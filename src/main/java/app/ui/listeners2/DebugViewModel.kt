/*
 * Exposes a Unit event flow. _eventFlow is public so click callbacks can emit into it; loadData
 * does nothing.
 */
package app.ui.listeners2

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class DebugViewModel : BaseViewModel() {
    val _eventFlow = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = _eventFlow
    override fun loadData() {}
}
