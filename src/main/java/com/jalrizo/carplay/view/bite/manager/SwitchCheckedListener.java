/*
 * Reacts to a settings switch toggle. For one storage key it pushes the new state to the
 * presenter's view, then records the state on the bound item.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.widget.CompoundButton;

import com.jalrizo.carplay.view.bite.model.SettingDriveItem;

final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingSwitchItem owner;
    final SettingDriveItem item;

    SwitchCheckedListener(SettingSwitchItem owner, SettingDriveItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key = item.getStorageKey();
        if ("audo_launch_target".equals(key)) {
            owner.presenter.getView().setLaunchEnabled(isChecked);
            owner.presenter.getView().setSwitchChecked(isChecked);
        } else if ("auto_launch_screen_off".equals(key)) {

        }

        // The item's state is updated for every key, so a later rebind shows the switch where the
        // user left it.
        item.setOpen(isChecked);
    }
}
