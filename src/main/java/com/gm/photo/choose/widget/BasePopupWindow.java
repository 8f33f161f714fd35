package com.gm.photo.choose.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Base for popups bound to a list of items. Its constructor sets up touch handling, then calls the
 * subclass hooks in a fixed order.
 */
public abstract class BasePopupWindow<T> extends PopupWindow {

	protected Context context;
	public List<T> items;
	protected View contentView;

	/**
	 * 
	 * @param contentView
	 *            布局
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 * @param focusable
	 *            是否获取焦点
	 * @param items
	 *            数据
	 */
	public BasePopupWindow(View contentView, int width, int height,
			boolean focusable, List<T> items) {
		// An empty params array means the main constructor skips initParams.
		this(contentView, width, height, focusable, items, new Object[] {});
	}

	/**
	 * 扩展参数
	 * 
	 * @param contentView
	 *            布局
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 * @param focusable
	 *            是否获取焦点
	 * @param items
	 *            数据
	 * @param params
	 *            扩展参数
	 */
	public BasePopupWindow(View contentView, int width, int height,
			boolean focusable, List<T> items, Object... params) {
		super(contentView, width, height, focusable);
		this.contentView = contentView;
		// The context comes from the content view, so contentView must not be null.
		this.context = contentView.getContext();
		if (items != null) {
			this.items = items;
		}
		if (params != null && params.length > 0)
			initParams(params);
		setBackgroundDrawable(new BitmapDrawable());// 可以响应回退按钮
		setTouchable(true);
		setOutsideTouchable(true);
		// Touches outside the popup go to DismissTouchListener, which closes it.
		setTouchInterceptor(new DismissTouchListener(this));
		// These hooks run inside this constructor, before any subclass field initializers, so they
		// must not rely on values set by those initializers.
		initViews();
		initListeners();
		initData();
	}

	/**
	 * 初始化参数
	 * 
	 * @param params
	 */
	protected abstract void initParams(Object... params);

	/**
	 * 初始化控件
	 */
	public abstract void initViews();

	/**
	 * 初始化监听器
	 */
	public abstract void initListeners();

	/**
	 * 初始化数据
	 */
	public abstract void initData();

	public View findViewById(int id) {
		return contentView.findViewById(id);
	}
}
