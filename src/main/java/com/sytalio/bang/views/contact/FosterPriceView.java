/*
 * Shows a price breakdown per pet category and a total. calculatePrice counts the selected pets in
 * each category, inflates one row per counted category into ll_reserve_price, and stores the total
 * in totalPrice and totalText. showPrice shows that total and sets priceCount, while setOrderData
 * shows the order's paid price instead. The widget fields are filled by FosterPriceCountView
 * inflation, so instances come from create.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.ui.order.OrderStatusInfo;
import com.sytalio.bang.util.MoneyFormat;

import java.util.ArrayList;

public class FosterPriceView extends LinearLayout {
    public Context context;

    public FosterPriceView(Context context) {
        super(context);
        this.context = context;
        setVisibility(View.VISIBLE);
    }

    public static FosterPriceView create(Context context) {
        return FosterPriceCountView.build(context);
    }

    TextView tv_price_count;
    LinearLayout ll_reserve_price;
    /**
     * totalText is the string form of the last computed total, and payText is the formatted paid
     * price from the last setOrderData.
     */
    public String totalText = "0", payText = "0";
    public int totalPrice = 0;
    /**
     * Only showPrice updates this, so after setOrderData getPriceCount still returns the earlier
     * value.
     */
    private int priceCount = 0;

    void refreshTotal() {
        ll_reserve_price.setVisibility(GONE);
        String count = MoneyFormat.formatMoneyCount(totalText);
        tv_price_count.setText(count);
    }


    public void calculatePrice(ArrayList<CategoryItemModel> categoryList, ArrayList<PetItemModel> petList, int dayCount) {
        // The total is reset so repeated calls do not add onto the previous one, and
        // removeAllViews likewise drops the old rows.
        totalPrice = 0;
        ll_reserve_price.setVisibility(VISIBLE);
        ll_reserve_price.removeAllViews();
        ArrayList<OrderStatusInfo> priceList = new ArrayList<>();
        for (CategoryItemModel serv : categoryList) {
            OrderStatusInfo statusInfo = null;
            for (PetItemModel pet : petList) {
                // A pet matches a category by exact name. A category with no matching pet gets no
                // statusInfo and no row, and status ends as the count of matching pets.
                if (serv.category_name.equals(pet.category)) {
                    if (statusInfo == null) statusInfo = new OrderStatusInfo();
                    statusInfo.status++;
                    statusInfo.title = serv.category_name;
                    statusInfo.desc = serv.price;
                }
            }
            if (statusInfo != null) priceList.add(statusInfo);
        }

        for (OrderStatusInfo statusInfo : priceList) {
            View item = View.inflate(context, R.layout.foster_price_list_item, null);
            TextView nameView = ViewUtil.find(item, R.id.tv_pet_categroy);
            TextView decView = ViewUtil.find(item, R.id.tv_categroy_price_des);
            nameView.setText(statusInfo.title);

            String price = MoneyFormat.toMoneyText(statusInfo.desc);
            // The string resource is filled with the formatted daily price, the pet count and the
            // day count.
            String des = String.format(ResourceUtil.getString(R.string.order_pet_category_price), price, statusInfo.status, dayCount);
            decView.setText(des);
            ll_reserve_price.addView(item);

            int daily = MoneyFormat.toMoneyInt(statusInfo.desc);
            // Example: say small costs 50 per day with 2 pets, large costs 80 with 1 pet, and
            // dayCount is 3. The total is 2*50*3 + 1*80*3 = 540, if toMoneyInt turns those prices
            // into 50 and 80.
            totalPrice += (statusInfo.status * daily * dayCount);
        }
        totalText = String.valueOf(totalPrice);
    }


    /*********************** DATA BIND *************************/

    public void showPrice(ArrayList<CategoryItemModel> categoryList, ArrayList<PetItemModel> petList, int dayCount) {
        calculatePrice(categoryList, petList, dayCount);
        String count = String.format(ResourceUtil.getString(R.string.mark_money_count), totalText);
        // totalText was produced by String.valueOf, so parsing it back gives totalPrice.
        priceCount = Integer.valueOf(totalText);
        tv_price_count.setText(count);
    }

    public void updatePrice(ArrayList<CategoryItemModel> categoryList, ArrayList<PetItemModel> petList, int dayCount) {
        showPrice(categoryList, petList, dayCount);
    }

    public int getPriceCount() {
        return priceCount;
    }


    public void setOrderData(OrderDetailResp order) {
        ll_reserve_price.setVisibility(VISIBLE);
        ll_reserve_price.removeAllViews();
        int dayCount = order.days;
        calculatePrice(order.category, order.pets, dayCount);

        payText = MoneyFormat.toMoneyText(order.pay_price);
        String count = String.format(ResourceUtil.getString(R.string.mark_money_count), payText);
        tv_price_count.setText(count);
    }

}
