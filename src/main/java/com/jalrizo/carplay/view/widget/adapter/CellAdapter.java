/*
 * RecyclerView adapter that passes all work to a CellList. Each view type comes from the item's
 * class. Each holder gets a new cell built from the one registered for that type, and binding
 * passes the item, its position and the total count.
 */
package com.jalrizo.carplay.view.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter that binds the items of a CellList to their registered cells
 * 
 */
public final class CellAdapter extends RecyclerView.Adapter {

    private CellList items;

    public CellAdapter(CellList items) {
	this.items = items;
    }

    @Override
    public final int getItemViewType(int position) {
	return items.getViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	return new CellViewHolder(this, items.buildCell(viewType));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	CellViewHolder cellViewHolder = ((CellViewHolder) holder);
	// The holder's cell is reused, and the list's current item and size are read when binding.
	cellViewHolder.cell.bind(this.items.get(position), position, this.getItemCount());
    }

    @Override
    public final int getItemCount() {
	return this.items.size();
    }
}
