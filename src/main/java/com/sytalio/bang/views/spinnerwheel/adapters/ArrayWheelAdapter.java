/*
 * Adapts an array to the wheel: it reports the item count and, for each index, inflates a fresh
 * row from the item layout and writes String.valueOf of the item into that row's text view. Both
 * resource ids must be set before the wheel asks for rows, since they start at zero.
 */
package com.sytalio.bang.views.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows each item's text in a row inflated from the item layout.
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final T[] items;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public int getItemsCount() {
        return items.length;
    }

    public View getItemView(int index, ViewGroup parent) {
        // A new row is inflated on every call, with no recycling; it is not attached, so the wheel
        // adds it itself.
        View row = LayoutInflater.from(context).inflate(itemResource, parent, false);
        ((TextView) row.findViewById(itemTextResource)).setText(String.valueOf(items[index]));
        return row;
    }
}
