/*
 * Hosts a RecyclerView of chosen pictures and a count text, inflated by initLayout in grid or
 * horizontal-list form. The columns and height setters must run before initLayout, which reads
 * them once. initLayout must run before updatePictures or setOnItemClickListener if no adapter
 * exists yet, since both then use recyclerView. The pictures list is shared with the adapter, so
 * deletions there show up in getImagePathList.
 */
package com.gm.photo.choose.ui.recycle;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ListUtil;
import com.gm.lib.utils.GMViewUtil;
import com.gm.photo.choose.R;

import java.util.ArrayList;
import java.util.List;

public class SendBottomPictureLayout extends LinearLayout {

	/**
	 * 已选择图片的textview
	 */
	private TextView countText;

	/**
	 * 最多可选择的图片数量
	 */
	public static int maxCount = 9;

	private RecyclerView recyclerView;
	Context context;
	
	private int columns = 4;
	private boolean isGrid;
	private boolean showDeleteButton;
	/**
	 * Converted with dip2px in initLayout, so it is taken in dp; 0 keeps the inflated height.
	 */
	private int layoutHeight;
	  
	private ArrayList<String> pictures = new ArrayList<String>();
	private PictureAdapter adapter;

	public SendBottomPictureLayout(Context context) {
		this(context, null);
	}

	public SendBottomPictureLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SendBottomPictureLayout(Context context, AttributeSet attrs,
								   int defStyle) {
		super(context, attrs, defStyle);
		setContext(context);
	}
	
	private void setContext(Context context) {
		this.context = context;
	}

	public void removePicture(String picturePath) {
		adapter.removePicture(picturePath);
	}
	 
	/**
	 * 更新图片
	 * @param pictures
     */
	public void updatePictures(ArrayList<String> pictures) {
		// When the check fails, the current pictures stay as they are.
		if (ListUtil.isNotEmpty(pictures)) {
			//复制，防止数据被改变
			this.pictures = (ArrayList<String>) pictures.clone();
			if (adapter == null) {
				adapter = new PictureAdapter(getContext(), this.pictures);
				recyclerView.setAdapter(adapter);
			}
			// Points the adapter at the copy, so the adapter, this.pictures and getImagePathList
			// share one list.
			adapter.setPictures(this.pictures);
		}
	}

	/**
	 * 初始化控件
	 */
	public void initLayout(boolean isGrid, boolean showDeleteButton) {
		setIsGrid(isGrid);
		setIsShowDeleteButton(showDeleteButton);
		View v = inflate(getContext(), R.layout.bottom_picture_layout, null);

		//控制RecycleView的展示宽度，即默认宽度是父容器的宽度
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		addView(v, layoutParams);
		recyclerView = (RecyclerView) v.findViewById(R.id.rv_picture);
		countText = (TextView) v.findViewById(R.id.send_bottom_chose_picture_count);

		if (isGrid) {
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);
			recyclerView.setLayoutManager(layoutManager);
		} else {
			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

			recyclerView.setLayoutManager(layoutManager);

		}
		if (layoutHeight != 0) {
			recyclerView.getLayoutParams().height = GMViewUtil.dip2px(getContext(), layoutHeight);
		}

		//是否显示控制区域
		if (showDeleteButton) {
			countText.setVisibility(VISIBLE);
		} else {
			countText.setVisibility(GONE);
		}


		//是否标记展示
		if (adapter == null) {
			// hideDelete is the inverse of showDeleteButton, so hiding the count also hides delete
			// buttons; an adapter made earlier keeps its own setting.
			adapter = new PictureAdapter(getContext(), pictures, !showDeleteButton);
		}

		recyclerView.setAdapter(adapter);
	}



	/**
	 * Returns the live list, not a copy, so callers see later deletions.
	 */
	public ArrayList<String> getImagePathList() {
		if (pictures == null) {
			pictures = new ArrayList<String>();
		}
		return pictures;
	}

	public RecyclerView getRecycleView() {
		return recyclerView;
	}



	public void setColumns(int columns) {
		this.columns = columns;
	}

	public void setIsGrid(boolean isGrid) {
		this.isGrid = isGrid;
	}


	public void setIsShowDeleteButton(boolean showDeleteButton) {
		this.showDeleteButton = showDeleteButton;
	}

	public void setLayoutHeightInPx(int height) {
		this.layoutHeight = height;
	}
	public void setMaxCount(int count) {
		SendBottomPictureLayout.maxCount = count;
	}

	public void setOnItemClickListener(PictureAdapter.PictureClickListener listener) {
		if (adapter == null) {
			adapter = new PictureAdapter(getContext(), pictures);
			recyclerView.setAdapter(adapter);
		}
		adapter.setClickListener(listener);
	}

	/**
	 * 添加、删除图片的回调
	 */
	public static abstract class OnItemClickListener implements PictureAdapter.PictureClickListener {

		public abstract void onClickAdd();

		/**
		 * 删除一张图片后回调，参数是剩下的图片
		 */
		public abstract void onClickRemove(List<String> list);

		@Override
		public void onAddClick(View v) {
			onClickAdd();
		}

		@Override
		public void onItemClick(View v, int position) {
		}
	}
}
