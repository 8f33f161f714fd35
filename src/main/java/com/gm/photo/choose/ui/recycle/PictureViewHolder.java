/*
 * Caches the ImageCloseView with id icv_image from an inflated recycle_item cell so each bind
 * skips the lookup.
 */
package com.gm.photo.choose.ui.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gm.photo.choose.R;

public class PictureViewHolder extends RecyclerView.ViewHolder {
	public ImageCloseView imageCloseView;

	public PictureViewHolder(View itemView) {
		super(itemView);
		imageCloseView = (ImageCloseView) itemView.findViewById(R.id.icv_image);
	}
}
