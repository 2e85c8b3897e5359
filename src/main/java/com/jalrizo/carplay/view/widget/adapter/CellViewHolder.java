package com.jalrizo.carplay.view.widget.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * 
 * Wrap cell in an ViewHolder to apply RecyclerView
 * 
 */
final class CellViewHolder extends RecyclerView.ViewHolder {

    final CellAdapter adapter;
    BaseCell cell;

    CellViewHolder(CellAdapter adapter, BaseCell cell) {
	// The item view comes from the cell. The cell is kept so the same views can be rebound later.
	super(cell.createItemView());
	this.adapter = adapter;
	this.cell = cell;
    }
}
