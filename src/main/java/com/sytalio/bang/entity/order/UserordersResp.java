package com.sytalio.bang.entity.order;

import java.io.Serializable;

/**
 * One row of the order list returned by UserordersReq.
 */
public class UserordersResp implements Serializable {

//    order_id  id -- int
    public int order_id;

//    status  状态 -- int
    public int status;

//    status_msg  订单状态描述 -- string
    public String status_msg = "";

//    master_name  家庭昵称 -- string
    public String master_name = "";

//    master_avatar  家庭头像 -- string
    public String master_avatar = "";

//    pet_img  宠物图像 -- string
    public String pet_img = "";

//    pet_name  宠物名 -- string
    public String pet_name = "";

    public String pet_breed = "";

//    unit_price  单价 -- string
    public String unit_price;

//    days  天数 -- int
    public int days;

//    start_time  开始时间 -- string
    public String start_time = "";

//    end_time  结束时间 -- string
    public String end_time = "";

//    price  价格 -- string
    public String price;

//    contact  联系电话 -- string
    public String contact = "";

//    created  创建时间 -- string
    public String created = "";

    public String user_name = "";
    public int user_id ;


    /**
     * user_id is not included in this string.
     */
    @Override
    public String toString() {
        return "UserordersResp{" +
                "order_id='" + order_id + '\'' +
                "status='" + status + '\'' +
                "status_msg='" + status_msg + '\'' +
                "master_name='" + master_name + '\'' +
                "master_avatar='" + master_avatar + '\'' +
                "pet_img='" + pet_img + '\'' +
                "pet_name='" + pet_name + '\'' +
                "pet_breed='" + pet_breed + '\'' +
                "unit_price='" + unit_price + '\'' +
                "days='" + days + '\'' +
                "start_time='" + start_time + '\'' +
                "end_time='" + end_time + '\'' +
                "price='" + price + '\'' +
                "contact='" + contact + '\'' +
                "created='" + created + '\'' +
                "user_name='" + user_name + '\'' +
                '}';
    }
}
