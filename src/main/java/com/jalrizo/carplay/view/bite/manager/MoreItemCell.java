/*
 * Text row for a MoreItem in the settings list. bind sets the title, subtitle, arrow and
 * background style, then attaches a listener that reports the item's flag on tap. createItemView
 * must run first to create the row that bind updates.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.model.MoreItem;
import com.jalrizo.carplay.view.widget.adapter.BaseCell;

import mitara.drive.widget.Factory;
import mitara.drive.widget.SettingItemText;

final class MoreItemCell extends BaseCell {
    private SettingItemText itemView;
    final ListPresenter owner;

    MoreItemCell(ListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(Object data, int position, int count) {
        MoreItem item = (MoreItem) data;
        this.itemView.setTitle(item.getTitle());
        Factory.updateBg(this.itemView, ListPresenter.toBgType(item.getBgRes()));
        this.itemView.setArrowVisible(item.isShowArrow());
        this.itemView.setSubTitle(item.getDescription());
        // A new listener is made on every bind, so the row always reports the item it was last
        // bound to.
        this.itemView.setOnClickListener(new MoreItemClickListener(this, item));
    }

    @Override
    public final View createItemView() {
        this.itemView = Factory.settingItemText(DriveKitApplication.getInstance());
        return this.itemView;
    }

    @Override
    public final BaseCell selfBuild() {
        return new MoreItemCell(this.owner);
    }
}
