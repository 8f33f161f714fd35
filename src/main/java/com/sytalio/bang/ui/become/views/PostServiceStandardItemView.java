/*
 * A horizontal row for one service standard: a title plus either a read-only value or an editable
 * count input. setData keeps the model and picks the mode from its edit type. getModel returns
 * that model, and getEditText reads the trimmed input. The child views are bound by the Impl that
 * create builds.
 */
package com.sytalio.bang.ui.become.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;

public class PostServiceStandardItemView extends LinearLayout {

    private static final int padding = ResourceUtil.getDimen(R.dimen.common_padding);

    /**
     * Holds the last model given to setData; stays null until a non-null model is set.
     */
    ServiceItemModel model ;

    TextView valueView;

    LinearLayout editLayout;
    TextView titleView;
    EditText timesInput;

    private Context context;


    public PostServiceStandardItemView(Context context) {
        this(context, null);
    }

    public PostServiceStandardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setMinimumHeight(ResourceUtil.getDimen(R.dimen.post_service_price_height));
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, 0, padding, 0);
    }

    public String getEditText() {
        // Surrounding whitespace is removed, so a blank entry yields an empty string.
        return timesInput.getText().toString().trim();
    }

    public ServiceItemModel getModel() {
        return model;
    }

    public void setData(ServiceItemModel model) {
        // A null model is ignored, and the previous model and text are kept.
        if (model != null) {
            this.model = model ;

            titleView.setText(model.service_name);

            // edit type 1: read-only, show the remark instead of an input
            if(ServiceItemModel.EDIT_TYPE_SHOW == model.edit_type){
                editLayout.setVisibility(View.GONE);
                valueView.setVisibility(View.VISIBLE);

                valueView.setText(model.remark);
            }else{
                // Every other edit type shows the input, prefilled with the model's value.
                editLayout.setVisibility(View.VISIBLE);
                valueView.setVisibility(View.GONE);

                timesInput.setText(model.value);
            }

        }
    }

    public static PostServiceStandardItemView create(Context context) {
        return PostServiceStandardItemViewImpl.build(context);
    }

}
