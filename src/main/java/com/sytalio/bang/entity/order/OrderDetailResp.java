package com.sytalio.bang.entity.order;

import com.gm.lib.util.NumberUtil;
import com.gm.lib.utils.GMDateUtil;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.entity.user.UserItemModel;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailResp implements Serializable {

//    order_id  订单id -- int
    public int order_id;

//    status  订单状态 -- int
    public int status;

//    status_msg  订单状态描述 -- String
    public String status_msg = "";

//    family_image  家庭头像 -- string
    public String family_image = "";

//    family_name  家庭名 -- string
    public String family_name = "";

//    family_slogan  家庭信条 -- string
    public String family_slogan = "";

//    pets  宠物的列表 -- array or json
    public ArrayList<PetItemModel> pets = new ArrayList<PetItemModel>();

//    category  服务项列表 -- array or json
    public ArrayList<CategoryItemModel> category = new ArrayList<CategoryItemModel>();

//    pay_price  付款金额 -- string
    public String pay_price = "";

//    userinfo  下单人信息 -- string
    public UserItemModel userinfo = new UserItemModel();

//    start_time  开始时间 -- string
    public String start_time = "";

//    end_time  结束时间 -- string
    public String end_time = "";

//    cancel_reason 取消说明 -- String
    public String cancel_reason = "";

//    created  下单时间 -- string
    public String created = "";

//    memo  要求说明 -- string
    public String memo = "";

//    用户id  -- int
    public int user_id;

    /**
     * Sent by the server, separate from countDays, which parse computes locally.
     */
    public int days;


    /**
     * 寄养天数  -- int
     */
    public int countDays = 0;

    /**
     * Fills countDays from start_time and end_time. Call it after deserialization, otherwise
     * countDays stays 0.
     */
    public void parse(){
        // Both times are multiplied by 1000 into milliseconds before taking the day offset. For
        // example, 1700000000 and 1700172800 are 172800 s apart, which is two days.
        countDays = GMDateUtil.getOffsetDay(NumberUtil.str2Long(start_time) * 1000, NumberUtil.str2Long(end_time) * 1000);
        // A stay within one day gives 0 and is counted as one day. Only exactly 0 is raised; other
        // results pass through unchanged.
        if (countDays == 0){
            countDays = 1;
        }
    }

    @Override
    public String toString() {
        return "OrderDetailResp{" +
                "order_id='" + order_id + '\'' +
                "status='" + status + '\'' +
                "status_msg='" + status_msg + '\'' +
                "family_image='" + family_image + '\'' +
                "family_name='" + family_name + '\'' +
                "family_slogan='" + family_slogan + '\'' +
                "pests='" + pets + '\'' +
                "category='" + category + '\'' +
                "pay_price='" + pay_price + '\'' +
                "userinfo='" + userinfo + '\'' +
                "start_time='" + start_time + '\'' +
                "end_time='" + end_time + '\'' +
                "cancel_reason='" + cancel_reason + '\'' +
                '}';
    }
}
