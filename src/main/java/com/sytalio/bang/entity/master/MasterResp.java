/*
 * Full detail of one master, read from the "/master" reply: personal data, address, comments,
 * categories, the raw service list in feature, and the unavailable dates. parseContent splits
 * feature into baseService and betterService by item type and syncs the collect flag. Nothing in
 * this class calls parseContent, so callers must invoke it themselves. getMasterItemModel builds
 * the smaller list-card form. Collect state is held both as the int is_collect and as the boolean
 * isCollect. isCollect() derives the boolean from the int, and setCollect updates both.
 */
package com.sytalio.bang.entity.master;

import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.entity.comment.CommentItemModel;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.entity.common.ImageItemModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every String and list field starts as an empty string or an empty list rather than null; the int
 * fields start at 0.
 */
public class MasterResp implements Serializable {

    /** 人编号 */
    public int uid;
    /** 达人编号 */
    public int master_id;
    /** 宠主照片数组 */
    public ArrayList<ImageItemModel> imgs = new ArrayList<>();
    /** 昵称 */
    public String nickname = "";
    /** 姓名 */
    public String realname = "";
    /** 最低价 */
    public String lowest_price = "";
    /** 口号 */
    public String slogan = "";
    /** 头像照片 */
    public String avatar = "";
    /** 性别*-0.女 1.男 */
    public int gender;
    /** 经验 */
    public int experience;
    /** 邮箱 */
    public String email = "";
    /** 手机号码 */
    public String phone = "";
    /** 身份证号码 */
    public String identity = "";
    /** 注册时间 */
    public String register_time = "";

    /** 累积评论*-单位：(个) */
    public int comment_nums;
    /** 评论内容 */
    public ArrayList<CommentItemModel> comment = new ArrayList<>();
    /** 省份名称 */
    public String province = "";
    /** 城市名称 */
    public String city = "";
    /** 城市区域 */
    public String area = "";
    /** 街道名称 */
    public String street = "";
    /** 门牌号 */
    public String address = "";
    /** 邮编代码 */
    public String postcode = "";
    /** 纬度 */
    public String lat = "";
    /** 经度 */
    public String lon = "";
    /** 地址照片 */
    public String address_img = "";

    /** 达人类型 */
    public int type;
    /** 擅长领域 */
    public ArrayList<CategoryItemModel> category = new ArrayList<>();
    /** 服务列表*-type 1.基础 2.特色 */
    public ArrayList<ServiceItemModel> feature = new ArrayList<>();
    /** 达人简介 */
    public String intro = "";
    /** 不接单的日期 */
    public ArrayList<String> forbid = new ArrayList<>();
    /** 达人状态 */
    public int status;
    /** 是否收藏*-1收藏0没收藏 */
    public int is_collect;
    /** 达人描述 */
    public String work = "";

    // =========================辅助属性
    /** 是否收藏 */
    public boolean isCollect = false;
    /** 基础服务 */
    public ArrayList<ServiceItemModel> baseService = new ArrayList<>();
    /** 附加服务 */
    public ArrayList<ServiceItemModel> betterService = new ArrayList<>();

    /** 转换成首页的model*/
    public MasterItemModel getMasterItemModel(){
        // Only the fields below are carried over. category and imgs are shared, not copied, so
        // changes made through either object show in both.
        MasterItemModel mim = new MasterItemModel();
        mim.master_id = master_id;
        mim.nickname = nickname;
        mim.slogan = slogan;
        mim.city = city;
        mim.area = area;
        mim.lowest_price = lowest_price;
        mim.category = category;
        mim.comment_nums = comment_nums;
        mim.avatar = avatar;
        mim.imgs = imgs;
        // The boolean isCollect is not copied. MasterItemModel.isCollect() recomputes it from
        // is_collect, so copying the int is enough.
        mim.is_collect = is_collect;
        return mim;
    }

    @Override
    public String toString() {
        // comment, category, feature and imgs print through their lists' own toString, which calls
        // each element's toString.
        return "MasterResp{" +
                "uid='" + uid + '\'' +
                "master_id='" + master_id + '\'' +
                "imgs='" + imgs + '\'' +
                "nickname='" + nickname + '\'' +
                "realname='" + realname + '\'' +
                "lowest_price='" + lowest_price + '\'' +
                "slogan='" + slogan + '\'' +
                "avatar='" + avatar + '\'' +
                "gender='" + gender + '\'' +
                "email='" + email + '\'' +
                "phone='" + phone + '\'' +
                "identity='" + identity + '\'' +
                "register_time='" + register_time + '\'' +
                "comment_nums='" + comment_nums + '\'' +
                "comment='" + comment + '\'' +
                "province='" + province + '\'' +
                "city='" + city + '\'' +
                "area='" + area + '\'' +
                "address='" + address + '\'' +
                "postcode='" + postcode + '\'' +
                "lat='" + lat + '\'' +
                "lon='" + lon + '\'' +
                "address_img='" + address_img + '\'' +
                "type='" + type + '\'' +
                "category='" + category + '\'' +
                "feature='" + feature + '\'' +
                "intro='" + intro + '\'' +
                "forbid='" + forbid + '\'' +
                "is_collect='" + is_collect + '\'' +
                "status='" + status + '\'' +
                '}';
    }

    public boolean isCollect() {
        // Only an is_collect of 1 gives true. The boolean is rewritten on every call, so after
        // setCollect the boolean and the int agree.
        isCollect = is_collect == 1 ;
        return isCollect;
    }

    /** 额外数据的处理
     * 注: 当获取服务之后,需要手动调用转换
     * */
    public void parseContent(){
        //服务对象
        for(ServiceItemModel item : feature){
            // Items are compared against the two ServiceItemModel constants. An item matching
            // neither goes into no list and remains only in feature.
            if(item.type == ServiceItemModel.TYPE_STANDERD){ //基础服务
                // baseService and betterService are not cleared here, so a second call appends
                // every matching item again; run it once per parsed reply.
                baseService.add(item);
            }else if(item.type == ServiceItemModel.TYPE_FEATURE){ //附加服务
                // The new lists hold the same objects as feature, so an edit made through one list
                // shows in the other.
                betterService.add(item);
            }
        }

        //收藏
        isCollect();
    }

    /**
     * Writes both forms together: true sets is_collect to 1 and false sets it to 0, so a later
     * isCollect() returns the same value.
     */
    public void setCollect(boolean isCollect) {
        if(isCollect){
            this.isCollect = true;
            is_collect = 1;
        }else{
            this.isCollect = false;
            is_collect = 0;
        }
    }
}
