/*
 * A horizontal row with a category title and a price input. setData fills both from a
 * CategoryItemModel, and getPriceText reads back the trimmed input. The child views are bound by
 * the Impl subclass that create builds.
 */
package com.sytalio.bang.ui.become.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.util.MoneyFormat;

public class PostServicePriceItemView extends LinearLayout {
    /**
     * Read once when the class loads and shared by every instance as the left and right padding.
     */
    private static final int padding = ResourceUtil.getDimen(R.dimen.common_padding);

    private Context context;

    TextView titleView;
    EditText priceInput;

    public PostServicePriceItemView(Context context) {
        this(context, null);
    }

    public PostServicePriceItemView(Context context, AttributeSet attrs) {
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

    public String getPriceText() {
        // Surrounding whitespace is removed, so a blank entry yields an empty string.
        return priceInput.getText().toString().trim();
    }

    public void setData(CategoryItemModel cm) {
        // A null model leaves the row unchanged.
        if (cm != null) {
            titleView.setText(cm.category_name);
            String price = MoneyFormat.toMoneyText(cm.price);
            // A formatted value of exactly "0" leaves the input blank; any other text is shown as
            // is.
            if ("0".equals(price)) {
                price = "";
            }
            priceInput.setText(price);
        }
    }

    public static PostServicePriceItemView create(Context context) {
        return PostServicePriceItemViewImpl.build(context);
    }

}
