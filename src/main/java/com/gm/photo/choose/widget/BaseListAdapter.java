/*
 * Binds one row per item: getView gets a recycled or new ViewHolder for layoutId, hands it and the
 * item to the subclass's convert, and returns the holder's view.
 */
package com.gm.photo.choose.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> items;
	protected LayoutInflater inflater;
	protected final int layoutId;

	public BaseListAdapter(Context ctx, List<T> items, int layoutId) {
		context = ctx;
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		// items must not be null; the constructor stores it as given.
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder = getViewHolder(position, convertView, parent);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	private ViewHolder getViewHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.get(context, convertView, parent, layoutId, position);
	}

	/**
	 * 设置数据到 item 中
	 * 
	 * @param helper
	 * @param item
	 */
	public abstract void convert(final ViewHolder helper, final T item);
}
