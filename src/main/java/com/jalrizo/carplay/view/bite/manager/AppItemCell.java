/*
 * Settings row for one candidate app. createItemView builds a check row and bind fills it from a
 * NavigationDriveItem. A tap goes through AppItemClickListener to ListPresenter.selectApp, which
 * moves the check mark. selfBuild yields a fresh cell for the same presenter.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalrizo.carplay.R;
import com.jalrizo.carplay.helper.DisplayUtils;
import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.model.NavigationDriveItem;
import com.jalrizo.carplay.view.widget.adapter.BaseCell;

import mitara.drive.widget.Factory;
import mitara.drive.widget.SettingItemCheckView;

final class AppItemCell extends BaseCell {
    private SettingItemCheckView itemView;
    final ListPresenter owner;

    AppItemCell(ListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(Object data, int position, int count) {
        NavigationDriveItem item = (NavigationDriveItem) data;
        this.itemView.setTitle(item.getAppName());
        this.itemView.setChecked(item.isSelected());
        // The app icon is redrawn into a square bitmap that is icon_app_setting_size pixels on
        // each side, so icons of any source size line up.
        Drawable icon = item.getApplicationInfo().loadIcon(DriveKitApplication.getInstance().getPackageManager());
        int size = DriveKitApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.icon_app_setting_size);
        this.itemView.setIcon(new BitmapDrawable(DriveKitApplication.getInstance().getResources(), DisplayUtils.drawToBitmap(icon, size, size)));
        // The checked row also writes its package name into the view's summary, which keeps the
        // summary in step with the check mark.
        if (item.isSelected()) {
            this.owner.getView().setSummary(item.getApplicationInfo().packageName);
        }
        Factory.updateBg(this.itemView, ListPresenter.toBgType(item.getBgRes()));
        this.itemView.setOnClickListener(new AppItemClickListener(this, item));
    }

    @Override
    public final BaseCell selfBuild() {
        return new AppItemCell(this.owner);
    }

    @Override
    public final View createItemView() {
        this.itemView = Factory.settingItemCheck(DriveKitApplication.getInstance());
        return this.itemView;
    }
}
