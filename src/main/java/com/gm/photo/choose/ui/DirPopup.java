/*
 * Popup window listing media folders; the base constructor calls initViews, then initListeners,
 * then initData, so the ListView is bound to items and its click listener attached during
 * construction, and a tapped folder reaches whatever listener setListener gave later.
 */
package com.gm.photo.choose.ui;

import android.view.View;
import android.widget.ListView;

import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.ImageDir;
import com.gm.photo.choose.widget.BasePopupWindow;

import java.util.List;

/**
 * 选择图片文件夹
 */
public class DirPopup extends BasePopupWindow<ImageDir> {

	private ListView listView;
	 /**
	  * Package-private so DirItemClickListener can read it; null until setListener is called.
	  */
	 OnDirSelectedListener listener;

	public DirPopup(int width, int height, List<ImageDir> items,
			View contentView) {
		super(contentView, width, height, true, items);
	}

	@Override
	public void initViews() {
		listView = (ListView) findViewById(R.id.id_list_dir);
		// context and items are already set by the base constructor before it calls this method.
		listView.setAdapter(new DirListAdapter(this,context,items,R.layout.list_dir_item));
	}

	/**
     * 相应ListView的点击事件 回调接口
     */
    public interface OnDirSelectedListener
    {
        void onDirSelected(ImageDir dir);
    }

	 public void setListener(OnDirSelectedListener listener)
	    {
	        this.listener = listener;
	    }

	@Override
	protected void initParams(Object... params) {
		
	}

	@Override
	public void initListeners() {
		
		listView.setOnItemClickListener(new DirItemClickListener(this));
		
	}

	@Override
	public void initData() {
		
		
	}


}
