/*
 * List cell that shows one SettingDriveItem as a title with an on/off switch. createItemView
 * builds the switch widget, bind fills it from the item and attaches a SwitchCheckedListener, and
 * selfBuild makes fresh cells that share the same ListPresenter.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.model.SettingDriveItem;
import com.jalrizo.carplay.view.widget.adapter.BaseCell;

import mitara.drive.widget.Factory;
import mitara.drive.widget.SettingItemSwitch;

final class SettingSwitchItem extends BaseCell<SettingDriveItem> {

    private SettingItemSwitch switchView;
    final ListPresenter presenter;

    SettingSwitchItem(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View createItemView() {
        switchView = Factory.settingItemSwitch(DriveKitApplication.getInstance());
        return switchView;
    }

    @Override
    public void bind(SettingDriveItem object, int pos, int action) {
        switchView.setTitle(object.getTitle());
        switchView.setChecked(object.isOpen());
        // A new listener is set on each bind, so a toggle acts on the item currently shown rather
        // than on one bound earlier.
        switchView.setOnCheckedChangeListener(new SwitchCheckedListener(this, object));
    }

    @Override
    public BaseCell selfBuild() {
        return new SettingSwitchItem(presenter);
    }
}
