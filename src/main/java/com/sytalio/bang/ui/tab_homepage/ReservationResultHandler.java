/*
 * After a reservation request succeeds, builds an OrderDetailResp on the device. It uses the
 * server's order id and pay price, plus the master, dates, days, pets, categories and message held
 * by FosterReserveActivity. It then opens the pay screen and finishes the activity. A server
 * failure gets the default handling and, for code 10400, also opens the profile editor with the
 * current user.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.utils.UserUtil;
import com.sytalio.bang.entity.order.OrderDetailResp;
import com.sytalio.bang.entity.order.ReservationResp;
import com.sytalio.bang.ui.order.OrderStatusUtil;
import com.sytalio.bang.ui.order.user.PayOrderInfoActivity;
import com.sytalio.bang.ui.tab_mine.info.EditMyInfoActivity;
import com.sytalio.bang.util.TelUserPreference;

import java.util.Date;

class ReservationResultHandler extends GMApiHandler<ReservationResp> {
    final FosterReserveActivity fosterReserveActivity;

    ReservationResultHandler(FosterReserveActivity fosterReserveActivity) {
        this.fosterReserveActivity = fosterReserveActivity;
    }

    public void createOrder(ReservationResp result) {
        OrderDetailResp orderDetailResp = new OrderDetailResp();
        orderDetailResp.order_id = result.order_id;
        orderDetailResp.family_name = fosterReserveActivity.master.nickname;
        // Only the first image is used, and a master without images leaves family_image at its
        // default.
        if (!fosterReserveActivity.master.imgs.isEmpty()) {
            orderDetailResp.family_image = fosterReserveActivity.master.imgs.get(0).image;
        }
        orderDetailResp.family_slogan = fosterReserveActivity.master.slogan;

        // The creation time is the device clock in whole seconds, e.g. 12,345 ms becomes "12".
        orderDetailResp.created = String.valueOf(new Date().getTime() / 1000);
        orderDetailResp.start_time = fosterReserveActivity.startTime;
        orderDetailResp.end_time = fosterReserveActivity.endTime;
        orderDetailResp.days = fosterReserveActivity.totalDays;
        orderDetailResp.pets = fosterReserveActivity.selectedPets;
        orderDetailResp.category = fosterReserveActivity.categories;
        orderDetailResp.cancel_reason = fosterReserveActivity.messageView.getContent();
        orderDetailResp.pay_price = result.pay_price;

        // Without a loaded user, the nickname and avatar come from UserUtil and the phone comes
        // from TelUserPreference.
        if (fosterReserveActivity.user == null) {
            orderDetailResp.userinfo.nickname = UserUtil.getNickName();
            orderDetailResp.userinfo.avatar = UserUtil.getAvatar();
            orderDetailResp.userinfo.phone = TelUserPreference.getTelUser();
        } else {
            orderDetailResp.userinfo.nickname = fosterReserveActivity.user.nickname;
            orderDetailResp.userinfo.phone = fosterReserveActivity.user.phone;
            orderDetailResp.userinfo.avatar = fosterReserveActivity.user.avatar;
        }

        // Status events are posted before the pay screen opens and this activity finishes.
        OrderStatusUtil.postStatusEvents(0, -1);
        PayOrderInfoActivity.launchWithDetail(fosterReserveActivity, orderDetailResp);
        fosterReserveActivity.finish();
    }

    @Override
    public void onGMFail(ResultModel resultModel) {
        super.onGMFail(resultModel);
        // This runs after the default failure handling, so for code 10400 both happen.
        if(resultModel.code == 10400){
            EditMyInfoActivity.start(fosterReserveActivity.mContext, fosterReserveActivity.user, true);
        }
    }

    @Override
    public void onGMSuccess(ReservationResp result) {
        createOrder(result);
    }

    @Override
    public void onNetFail(ResultModel resultModel) {
        super.onNetFail(resultModel);
    }
}
