/*
 * Forwards a switch's checked state to the toggle callback of its debug menu item, reading the
 * callback again on each change, and ignores the change when the item has no callback.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugMenuAdapter.SwitchAdapterItem presenter;


    public CheckedChangeListener(DebugMenuAdapter.SwitchAdapterItem debugMenuSwitchItemView) {
        this.presenter = debugMenuSwitchItemView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DebugMenuAdapter.ToggleCallback debugMenuSwitchCallback = this.presenter.getCallBack();
        if (debugMenuSwitchCallback != null) {

            debugMenuSwitchCallback.onToggled(isChecked);
        }
    }
}
