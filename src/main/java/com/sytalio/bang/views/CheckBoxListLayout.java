/*
 * Vertical list of checkable rows built from a string list. setItems inflates one row per string,
 * keeps each row's check image and text in parallel lists indexed by position, and forwards taps
 * on the image to an OnItemCheckListener with that position. Tapping changes no state. Selection
 * lives in the views' selected flags, is set by setCheckPosition for single choice or
 * setCheckPositionMulti for multiple choice, and is read back with getSelected or
 * getSelectedIndex.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;

import java.util.ArrayList;

/**
 * 单选/多选的List列表
 */

public class CheckBoxListLayout extends LinearLayout {
    public ArrayList<String> items;  // checkbox text 列表
    /**
     * Index i matches items[i], not the child index, because dividers are children too.
     */
    public ArrayList<ImageView> checkImages = new ArrayList<ImageView>(); // checkbox 的默认图片
    public ArrayList<TextView> checkTexts = new ArrayList<TextView>();
    /**
     * When false, taps on the check image are ignored; it is set through setItemClickable.
     */
    public boolean itemClickable = true;
    public Context context;
    /**
     * Read inside setItems, so it must be set before that call to take effect.
     */
    public boolean dividerEnabled = false; // 是否显示分隔符

    public CheckBoxListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public CheckBoxListLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public CheckBoxListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The row layout must contain views with the ids iv_check and tv_des.
     */
    public void setItems(ArrayList<String> items, int layoutResID) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            View view = View.inflate(context, layoutResID, null);

            final ImageView ivCheck = (ImageView) view.findViewById(R.id.iv_check);
            TextView tvDes = (TextView) view.findViewById(R.id.tv_des);
            tvDes.setText(item);
            checkImages.add(ivCheck);
            checkTexts.add(tvDes);

            addView(view);

            // item之间添加一条分隔符
            if (dividerEnabled) {
                // A 1px line follows every row but the last, so 3 items give row, line, row, line,
                // row: 5 children.
                if (i != items.size() - 1) {
                    View divider = new View(context);
                    int height = 1;
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, height);
                    divider.setLayoutParams(params);
                    divider.setBackgroundColor(ResourceUtil.getColor(R.color.common_divider));
                    addView(divider);
                }
            }

            // The tag carries the position so the click handler can recover it without relying on
            // child indexes.
            ivCheck.setTag(i);
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both the flag and a listener are required before a tap is reported.
                    if (itemClickable) {
                        if (checkListener != null) {
                            int pos = Integer.parseInt(v.getTag().toString());
                            checkListener.onItemCheck(pos);
                        }
                    }
                }
            });
        }
    }

    /**
     * 是否用用选择单选/多选
     */
    public void setItemClickable(boolean itemClickable) {
        this.itemClickable = itemClickable;
    }

    /**
     * Returns the positions of every selected check image in ascending order, or an empty list if
     * none is selected.
     */
    public ArrayList<Integer> getSelected() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ImageView iv = checkImages.get(i);

            if (iv.isSelected()) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * Returns the first selected position, or -1 when nothing is selected.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            ImageView iv = checkImages.get(i);
            if (iv.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Single choice: selects the given row's image and text and clears every other row. A position
     * outside 0 to size-1 clears all rows.
     */
    public void setCheckPosition(int position) {
        for (int i = 0; i < items.size(); i++) {

            if (position == i) {
                ImageView iv = checkImages.get(i);
                iv.setSelected(true);
                TextView tv = checkTexts.get(i);
                tv.setSelected(true);
            } else {
                ImageView iv = checkImages.get(i);
                iv.setSelected(false);
                TextView tv = checkTexts.get(i);
                tv.setSelected(false);
            }
        }
    }

    /**
     * 选中多选item
     */
    public void setCheckPositionMulti(int position) {
        // Only adds a selection, and rows already selected stay selected. Positions at or past the
        // end are ignored.
        if(position < items.size()) {
            ImageView iv = checkImages.get(position);
            iv.setSelected(true);
            TextView tv = checkTexts.get(position);
            tv.setSelected(true);
        }
    }

    public interface OnItemCheckListener {
        void onItemCheck(int position);
    }

    public void setDividerEnabled(boolean dividerEnabled) {
        this.dividerEnabled = dividerEnabled;
    }


    /**
     * Receives positions from image taps; while it is null, taps do nothing.
     */
    OnItemCheckListener checkListener;

    public void setOnItemCheckListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
