/*
 * Price editor for a PostServiceReq. initViews builds one PostServicePriceItemView per entry in
 * req.prices inside priceContainer, with a one-pixel divider between neighbouring rows.
 * hasValidPrice reads each row's text back into the matching CategoryItemModel.price by position.
 * finishWithResult posts the req in a PostServiceHolder on the default EventBus and closes. The
 * title bar's save button is handed to PostServicePriceNextListener along with this activity.
 */
package com.sytalio.bang.ui.become;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.core.log.ErrorLogger;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.util.KeyboardUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.PostServiceReq;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.holder.PostServiceHolder;
import com.sytalio.bang.ui.become.views.PostServicePriceItemView;
import com.sytalio.bang.util.MoneyFormat;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public class PostServicePriceActivity extends GMBaseActivity {

    PostServiceReq req;

    AbTitleBar titleBar;

    LinearLayout priceContainer;

    public static void start(Context context, PostServiceReq request) {
        PostServicePriceActivity_.intentBuilder(context)
                .req(request)
                .start();
    }

    void initViews() {
        titleBar.setLeftVisible();
        titleBar.setTitleText(R.string.price_edit);
        titleBar.setRightButton(ResourceUtil.getString(R.string.save)).setOnClickListener(new PostServicePriceNextListener(this));

        // Without a req there are no prices to lay out, so the screen shows an error toast and
        // finishes.
        if (req == null) {
            GMToastUtil.showToast(R.string.error_bundle_null);
            finish();
        } else {
            ArrayList<CategoryItemModel> priceList = req.prices;
            for (int i = 0; i < priceList.size(); i++) {
                CategoryItemModel priceItem = priceList.get(i);
                PostServicePriceItemView itemView = PostServicePriceItemView.create(mContext);
                itemView.setData(priceItem);
                priceContainer.addView(itemView);

                // Dividers go only between rows, so row i is child i * 2: three prices give row,
                // divider, row, divider, row, with the rows at 0, 2 and 4.
                if (i != priceList.size() - 1) {
                    View divide = new View(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    divide.setLayoutParams(params);
                    divide.setBackgroundColor(ResourceUtil.getColor(R.color.common_divider));
                    priceContainer.addView(divide);
                }
            }
        }
    }

    void finishWithResult() {
        // Typed prices reach req.prices only through hasValidPrice, so it has to run before this
        // for them to be sent.
        EventBus.getDefault().post(new PostServiceHolder(req));
        finish();
    }

    // 读取输入的价格，任一价格大于0时返回true
    final boolean hasValidPrice() {
        boolean hasPrice = false;
        // An exception ends the scan early and returns whatever was found up to that row; an empty
        // price list gives false.
        try {
            for (int i = 0; i < req.prices.size(); i++) {
                CategoryItemModel priceItem = req.prices.get(i);
                PostServicePriceItemView priceItemView = (PostServicePriceItemView) priceContainer.getChildAt(i * 2);
                // Each row's text is stored before the test, so req.prices is updated even when
                // the result is false.
                priceItem.price = priceItemView.getPriceText();
                if (MoneyFormat.toMoneyInt(priceItem.price) > 0) {
                    hasPrice = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log(PostServiceActivity.class, e.getMessage());
        }
        return hasPrice;
    }

    @Override
    protected void onPause() {
        KeyboardUtil.hideKeyboard(this, titleBar.getTitleTextButton());
        super.onPause();
    }
}
