/*
 * Holds one inflated row view and caches its child views by id: get either inflates a new row,
 * tagging the view with its holder, or recovers the holder from a recycled view's tag and updates
 * its position; the setters then find children through the cache and fill them.
 */
package com.gm.photo.choose.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.utils.ImageLoaderType;

/**
 * desc: listview item viewholder
 * 
 */

public class ViewHolder {
	private final SparseArray<View> views;
	private View convertView;
	private int position;

	private ViewHolder(Context context, ViewGroup parent, int layoutId,
			int position) {
		this.position = position;
		this.views = new SparseArray<View>();
		// attachToRoot false inflates with the parent's layout params without adding the row,
		// which the list does itself.
		convertView = LayoutInflater.from(context).inflate(layoutId, parent,
				false);
		convertView.setTag(this);
	}

	public int getPosition() {
		return position;
	}

	/**
	 * 获取或者新建ViewHolder实例
	 * 
	 * @param context
	 * @param convertView
	 * @param parent
	 * @param layoutId
	 * @param position
	 * @return
	 */
	public static ViewHolder get(Context context, View convertView,
			ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		// A recycled view must have been made by this class, since its holder is read back from
		// the tag.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.position = position;
		return holder;
	}

	public View getConvertView() {
		return convertView;
	}

	/**
	 * 通过view的id获取对应的控件
	 * 
	 * @param viewId
	 * @return
	 */

	@SuppressWarnings("unchecked")
	public <T extends View> T findViewById(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			// Found children are cached so later calls skip the tree search.
			views.put(viewId, view);
		}
		return (T) view;
	}

	/**
	 * 为ImageView设置图片
	 * 
	 * @param viewId
	 * @param drawableId
	 * @return
	 */
	public ViewHolder setImageResource2(int viewId, int drawableId) {
		ImageView view = findViewById(viewId);
		view.setImageResource(drawableId);
		return this;
	}

	/**
	 * 为TextView设置字符串
	 * 
	 * @param viewId
	 * @param text
	 * @return
	 */

	public ViewHolder setText2(int viewId, String text) {
		TextView view = findViewById(viewId);
		view.setText(text);
		return this;
	}

	/**
	 * 加载图片
	 * 
	 * @param viewId
	 * @param url
	 * @param options
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public ViewHolder setImageUrl(int viewId, String url ,com.nostra13.universalimageloader.core.assist.ImageSize options) {
		ImageView view = findViewById(viewId);
		GMImageLoaderIUtil.loadImage(url, view,options);
		return this;
	}

	/**
	 * 加载本地文件图片
	 */
	public ViewHolder setImagePath(int viewId, String url) {
		ImageView view = findViewById(viewId);
		// Converts the local path into a loader URL for the FILE type before loading it into the
		// ImageView.
		GMImageLoaderIUtil.loadImage(GMImageLoaderIUtil.getImageUrlByType(url,ImageLoaderType.FILE), view,ImageLoaderType.FILE);
		return this;
	}
	
	
}
