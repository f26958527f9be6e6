/*
 * On each click, emits one Unit event into the view model's flow. Emitting happens inside
 * viewModelScope because emit is a suspending call.
 */
package app.ui.listeners2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FlowRefreshClick(private val viewModel: DebugViewModel) : DebugMenuAdapter.ClickCallback {
    override fun onClicked(view: View?){
        viewModel.viewModelScope.launch {
            viewModel._eventFlow.emit(Unit)
        }
    }
}
