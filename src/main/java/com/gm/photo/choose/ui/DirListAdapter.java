/*
 * Binds each ImageDir to a folder row: its name, still carrying the leading slash ImageDir keeps,
 * its cover loaded as a local file, and its count followed by a unit character.
 */
package com.gm.photo.choose.ui;

import android.content.Context;

import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.ImageDir;
import com.gm.photo.choose.widget.BaseListAdapter;
import com.gm.photo.choose.widget.ViewHolder;

import java.util.List;

class DirListAdapter extends BaseListAdapter<ImageDir> {

	final DirPopup popup;

	DirListAdapter(DirPopup dirPopup, Context context, List items, int layoutId) {
		super(context, items, layoutId);
		popup = dirPopup;
	}

	@Override
	public void convert(ViewHolder holder, ImageDir ir) {
		holder.setText2(R.id.id_dir_item_name, ir.getName());
		holder.setImagePath(R.id.id_dir_item_image, ir.getCover());
		holder.setText2(R.id.id_dir_item_count, ir.getCount() + "张");
	}
}
