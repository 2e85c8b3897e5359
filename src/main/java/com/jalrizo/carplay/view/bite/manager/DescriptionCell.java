/*
 * Shows a Description item's text as a tips block in the settings list. createItemView must create
 * the TipsLayout before bind writes into it, and selfBuild returns a new cell for the same
 * presenter.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.view.View;

import com.jalrizo.carplay.view.DriveKitApplication;
import com.jalrizo.carplay.view.bite.model.Description;
import com.jalrizo.carplay.view.widget.adapter.BaseCell;

import mitara.drive.widget.Factory;
import mitara.drive.widget.TipsLayout;

final class DescriptionCell extends BaseCell {
    final ListPresenter owner;
    private TipsLayout tips;

    DescriptionCell(ListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(Object data, int position, int count) {
        // Only the description text is applied here, and the sizes passed to the Description
        // constructor are not read by this cell.
        Description dc = (Description) data;
        this.tips.setTips(dc.getDescription());
    }

    @Override
    public final View createItemView() {
        this.tips = Factory.tipsView(DriveKitApplication.getInstance());
        return this.tips;
    }

    @Override
    public final BaseCell selfBuild() {
        return new DescriptionCell(this.owner);
    }
}
