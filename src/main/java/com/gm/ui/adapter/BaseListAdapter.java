/*
 * Base list adapter that holds a list of items and offers mutators that change the list and then
 * call notifyDataSetChanged so the attached view refreshes. Subclasses supply getView, using the
 * shared inflater.
 */
package com.gm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	public Context context;
	protected LayoutInflater inflater;
	/**
	 * The caller's list is kept as is, not copied, by the constructor and setItems, so changes
	 * made to it elsewhere appear at the next notify.
	 */
	protected ArrayList<T> items;

	public BaseListAdapter(Context met) {
		this(met, new ArrayList<T>());
	}

	public BaseListAdapter(Context met, ArrayList<T> items) {
		context = met;
		inflater = LayoutInflater.from(met);
		this.items = items;
	}

	public ArrayList<T> getItems() {
		return items;
	}

	public void removeAt(int position) {
		items.remove(position);
		this.notifyDataSetChanged();
	}

	public void addItems(int startIndex, ArrayList<T> items) {
		// startIndex must lie in 0 to size, else addAll throws IndexOutOfBoundsException.
		this.items.addAll(startIndex, items);
		this.notifyDataSetChanged();
	}

	public void addFirst(T item) {
		this.items.add(0, item);
		this.notifyDataSetChanged();
	}

	public void setItems(ArrayList<T> items) {
		// A null list is accepted; getCount then gives 0 and getItem null, but the add and remove
		// methods need a non-null list.
		this.items = items;
		this.notifyDataSetChanged();
	}

	/** Shows the given list itself, as setItems does: a row the caller removes from it goes at the next notify. */
	public void setItems2(ArrayList<T> items) {
		this.items = items == null ? new ArrayList<T>() : items;
		this.notifyDataSetChanged();
	}

	public void clear() {
		if (this.items != null) {
			this.items.clear();
		}
		this.notifyDataSetChanged();
	}

	public void addLast(T item) {
		this.items.add(item);
		this.notifyDataSetChanged();
	}

	public void addAll(ArrayList<T> items) {
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	@Deprecated
	public void add(T item) {
		this.items.add(item);
		this.notifyDataSetChanged();
	}

	public void remove(T item) {
		// Removes only the first element equal to item; with Integer items, call removeAt to
		// remove by index instead.
		this.items.remove(item);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return this.items == null ? null : this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an item's id changes when items before it are added or
		// removed.
		return position;
	}
}
