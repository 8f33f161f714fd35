/*
 * Adapts a list of picture paths to ImageCloseView cells, adding one trailing add cell while the
 * list is below SendBottomPictureLayout.maxCount. The add cell is reset and sends taps to
 * onAddClick. Picture cells show the image, keep the path on the delete button, and send taps to
 * onItemClick or to deletion. The list is kept by reference, so caller and adapter edit the same
 * one.
 */
package com.gm.photo.choose.ui.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.photo.choose.R;

import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter {
	ArrayList<String> pictures;
	private LayoutInflater inflater;
	PictureClickListener clickListener;
	/**
	 * When true, delete buttons are INVISIBLE and still take up their space.
	 */
	boolean hideDelete = false;

	public PictureAdapter(Context context, ArrayList<String> pictures) {
		this.inflater = LayoutInflater.from(context);
		this.pictures = pictures;
	}

	public PictureAdapter(Context context, ArrayList<String> pictures, boolean hideDelete) {
		this.inflater = LayoutInflater.from(context);
		this.pictures = pictures;
		this.hideDelete = hideDelete;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createItemHolder(viewGroup,i);
	}


	public PictureViewHolder createItemHolder(ViewGroup viewGroup, int i) {
		View v = inflater.inflate(R.layout.recycle_item, viewGroup, false);
		PictureViewHolder vh = new PictureViewHolder(v);
		return vh;
	}

	/**
	 * 移除全部图片
	 */
	public void clear() {
		pictures.clear();
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		bindItem((PictureViewHolder) viewHolder, i);
	}

	public void setClickListener(PictureClickListener listener) {
		this.clickListener = listener;
	}

	public void bindItem(PictureViewHolder viewHolder, final int i) {
		// With maxCount 9 and 3 pictures there are 4 items and index 3 is the add cell; with 9
		// pictures there is no add cell.
		if (pictures.size() < SendBottomPictureLayout.maxCount && i == pictures.size()) {
			viewHolder.imageCloseView.reset();
			viewHolder.imageCloseView.setOnClickListener(new AddPictureClickListener(PictureAdapter.this));
		} else {

			String path = pictures.get(i);

			viewHolder.imageCloseView.showImage(path);

			viewHolder.imageCloseView.deleteButton.setTag(path);
			if (hideDelete) {
				viewHolder.imageCloseView.deleteButton.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.imageCloseView.deleteButton.setVisibility(View.VISIBLE);
			}
			// The bound position is fixed in the listener; removePicture rebinds every cell, which
			// keeps it current.
			viewHolder.imageCloseView.setOnClickListener(new PictureItemClickListener(PictureAdapter.this, i));
			viewHolder.imageCloseView.deleteButton.setOnClickListener(new DeletePictureClickListener(PictureAdapter.this));
		}
	}

	public void removePicture(String path) {
		// Only the first equal entry is removed.
		int index = pictures.indexOf(path);
		pictures.remove(index);
		notifyDataSetChanged();
	}


	public void setPictures(ArrayList<String> pictures) {
		this.pictures = pictures;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// One extra slot for the add cell until the cap is reached.
		return pictures.size() < SendBottomPictureLayout.maxCount ? pictures.size() + 1 : pictures.size();
	}



	public static interface PictureClickListener {
		void onAddClick(View v);
		void onItemClick(View v, int position);
	}
}
