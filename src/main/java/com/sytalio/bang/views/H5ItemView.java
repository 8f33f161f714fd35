package com.sytalio.bang.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.entity.common.H5ItemModel;

/**
 * One row of a page list; its title opens the page. Build it with create().
 */
public class H5ItemView extends LinearLayout {

    TextView text;

    public H5ItemView(Context context) {
        super(context);
    }

    public static H5ItemView create(Context context) {
        return H5ItemViewImpl.build(context);
    }

    public void setData(H5ItemModel item) {
        text.setText(item.title);
    }
}
