/*
 * Shows a foster family's card: an image, a slogan, a description line, and an address line that
 * holds either the comment and city summary or the order time. Instances come from create, which
 * returns a FosterContactHeaderView whose inflation fills the widget fields, so the data methods
 * must run after that. setContactData fills the card from a MasterResp and binds clicks, and
 * setOrderData fills it from an order. setOrderType toggles clickability and the address line, so
 * its order relative to the data methods decides whether that line stays visible.
 */
package com.sytalio.bang.views.contact;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.util.TextFormatUtil;

public class FosterContactView extends LinearLayout {
    public Context context;

    public FosterContactView(Context context) {
        super(context);
        this.context = context;
    }

    public static FosterContactView create(Context context) {
        return FosterContactHeaderView.build(context);
    }

    /**
     * These stay null until a subclass's onViewChanged assigns them during inflation.
     */
    TextView tv_contact_foster_address, tv_contact_foster_slogan, tv_contact_foster_des;
    ImageView iv_contact_foster_image;
    LinearLayout ll_container;

    void onViewsBound() {

    }

    public void bindClickListeners() {
        iv_contact_foster_image.setOnClickListener(new FosterContactClickListener(this));
        ll_container.setOnClickListener(new FosterLayoutClickListener(this));
    }

    /*********************** DATA BIND *************************/

    public void setContactData(MasterResp master) {
        tv_contact_foster_address.setVisibility(View.VISIBLE);
        tv_contact_foster_slogan.setText(master.slogan);
        tv_contact_foster_des.setText(TextFormatUtil.buildDogSizeText(master.category));
        tv_contact_foster_address.setText(TextFormatUtil.buildCommentsTextWithExtras(master.comment_nums, master.city, master.area));
        // With no images the loader is called with an empty url and shows the placeholder.
        String img = "";
        if (ListUtil.isNotEmpty(master.imgs)) {
            img = master.imgs.get(0).image;
        }
        GMImageLoaderIUtil.loadImage(img, iv_contact_foster_image, R.drawable.default_img480720);
        bindClickListeners();
    }

    public void setOrderData(OrderDetailResp order) {
        tv_contact_foster_slogan.setText(order.family_slogan);

        // The order_id string resource is the format pattern, filled with the order's id.
        String orderId = String.format(ResourceUtil.getString(R.string.order_id), order.order_id);
        tv_contact_foster_des.setText(orderId);

        String time = TextFormatUtil.formatDateTimeShort(order.created);
        String orderTime = String.format(ResourceUtil.getString(R.string.order_post_time), time);
        //设置下单时间
        tv_contact_foster_address.setVisibility(View.VISIBLE);
        tv_contact_foster_address.setText(orderTime);

        // 加载图片
        GMImageLoaderIUtil.loadImage(order.family_image, iv_contact_foster_image, R.drawable.default_img480720);
    }

    /**
     * true enables clicks on the container and the image and hides the address line. false
     * disables them and shows it. Either way it overrides the visibility that setContactData or
     * setOrderData set if it is called after them.
     */
    public void setOrderType(boolean enable){
        if (enable) {
            ll_container.setEnabled(true);
            iv_contact_foster_image.setEnabled(true);
            tv_contact_foster_address.setVisibility(GONE);
        } else {
            ll_container.setEnabled(false);
            iv_contact_foster_image.setEnabled(false);
            tv_contact_foster_address.setVisibility(VISIBLE);
        }
    }
}
