/*
 * Layout that shows a reason and its description. Instances come from create, which builds
 * OrderReasonViewImpl so the two text views are bound before setReason is called.
 */
package com.sytalio.bang.ui.order.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrderReasonView extends LinearLayout {
    public Context context;

    TextView contentDesView;

    TextView reasonView;

    public OrderReasonView(Context context) {
        super(context);
        this.context = context;
    }

    public static OrderReasonView create(Context context) {
        return OrderReasonViewImpl.build(context);
    }

    void afterViewsBound() {
    }

    public void setReason(String reasonDes, String reason) {
        // Both views stay null unless the subclass binds them, so a plain OrderReasonView would
        // throw NullPointerException here.
        contentDesView.setText(reasonDes);
        reasonView.setText(reason);
    }

}
