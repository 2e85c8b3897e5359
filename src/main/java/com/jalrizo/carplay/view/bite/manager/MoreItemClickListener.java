/*
 * Reports a tapped MoreItem's flag to the settings view as a summary resource; for example, the
 * feedback row reports flag 1.
 */
package com.jalrizo.carplay.view.bite.manager;

import android.view.View;

import com.jalrizo.carplay.view.bite.model.MoreItem;

final class MoreItemClickListener implements View.OnClickListener {
    final MoreItem item;
    final MoreItemCell owner;

    MoreItemClickListener(MoreItemCell owner, MoreItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when the presenter has no view.
        if (this.owner.owner.getView() != null) {
            this.owner.owner.getView().setSummaryRes(this.item.getFlag());
        }
    }
}
