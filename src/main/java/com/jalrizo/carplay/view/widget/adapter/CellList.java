package com.jalrizo.carplay.view.widget.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * List of heterogeneous items; each item class is registered with a cell that renders it.
 */
public final class CellList extends ArrayList<Object> {
    private Map<String, Integer> typeIds = new HashMap<>();
    private Map<Integer, BaseCell> cellsById = new HashMap<>();
    private AtomicInteger idGenerator = new AtomicInteger();
    private CellAdapter adapter;

    public CellList() {
	// The adapter reads this list directly, so edits show after refresh.
	adapter = new CellAdapter(this);
    }

    /**
     * Ids start at 1 and only grow. Registering a class again repoints it to a new id. Matching
     * uses the exact class name, so subclasses need their own registration.
     */
    public final void register(Class type, BaseCell item) {
	int id = idGenerator.incrementAndGet();
	typeIds.put(type.getName(), id);
	cellsById.put(id, item);
    }

    public final int getViewType(int position) {
	Object dto = this.get(position);
	// Every item's exact class must be registered. Otherwise get returns null and unboxing throws
	// NullPointerException.
	return typeIds.get(dto.getClass().getName());
    }

    /**
     * Creates a new cell for the given view type from the registered one, to be used by RecyclerView.
     */
    public final BaseCell buildCell(int id) {
	// An id that was never registered throws NullPointerException.
	return cellsById.get(id).selfBuild();
    }

    public final RecyclerView.Adapter getAdapt() {
	return adapter;
    }

    /**
     * Notifies the adapter that the data set changed; call after modifying the list.
     */
    public final void refresh() {
	adapter.notifyDataSetChanged();
    }

}
