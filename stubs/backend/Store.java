// Stand-in for the app's HTTP backend (no such server can be had here): the in-memory state it keeps.
package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** What the stand-in holds. Field names of Img, Price and Service match the app's models, so Gson reads and writes them as they are. */
public final class Store {

    public static final class User {
        public int uid, gender = 1, masterId, isMaster = -1, accountId;
        public String phone = "", password = "", nickname = "", familyname = "", avatar = "", email = "";
        public String province = "", city = "", area = "", address = "", devicetoken = "", accountNumber = "", accountName = "";
        public long registered;
        public final Map<String, String> plats = new TreeMap<String, String>();
    }

    public static final class Pet {
        public int petId, uid, gender, categoryId, isSterilize, isImmune;
        public String name = "", image = "", breed = "", category = "", birthday = "", intro = "";
        public boolean deleted;
    }

    public static final class Img {
        public String img_id = "", image = "";
    }

    public static final class Price {
        public int cat_id;
        public String category_name = "", price = "";
    }

    public static final class Service {
        public int type, ser_id, edit_type;
        public String service_type = "", service_name = "", value = "", img = "", remark = "";
    }

    public static final class Master {
        public int masterId, uid, gender, type, experience, petNums;
        public String nickname = "", realname = "", phone = "", qq = "", identity = "", identityImg = "", licenceImg = "";
        public String scheduledStartTime = "", scheduledEndTime = "", slogan = "", intro = "", work = "";
        public String province = "", city = "", area = "", street = "", address = "";
        public List<Img> imgs = new ArrayList<Img>();
        public List<Price> prices = new ArrayList<Price>();
        public List<Service> service = new ArrayList<Service>();
        public List<String> forbid = new ArrayList<String>();
        public final List<Integer> collectors = new ArrayList<Integer>();
        public boolean posted;
        public long created;
    }

    public static final class Order {
        public int orderId, uid, masterId, status, days;
        public String startTime = "", endTime = "", memo = "", payPrice = "", unitPrice = "", cancelReason = "";
        public String payMethod = "", tradeNo = "";
        public long created;
        public List<Integer> petIds = new ArrayList<Integer>();
        public List<Map<String, Object>> pets = new ArrayList<Map<String, Object>>();
        public List<Price> category = new ArrayList<Price>();
    }

    public static final class Comment {
        public int orderId, masterId, uid, star;
        public String content = "";
        public long created;
    }

    public static final class Conversation {
        public int plid, a, b;
        public final Map<Integer, Integer> hiddenUpTo = new HashMap<Integer, Integer>();
    }

    public static final class Message {
        public int pmid, plid, from, to;
        public String message = "";
        public long dateline;
        public boolean read;
    }

    public static final class SysMessage {
        public int id, uid;
        public String content = "";
        public long created;
        public boolean read;
    }

    public static final class PetStatus {
        public int id, uid;
        public String content = "";
        public List<Img> imgs = new ArrayList<Img>();
        public long created;
    }

    public static final class Upload {
        public int uid, type;
        public String imgId = "", file = "";
        public byte[] bytes;
    }

    public static final class Sms {
        public String vid = "", phone = "", code = "", purpose = "";
        public int uid;
        public long created;
        public boolean validated, used;
    }

    public static final class Species {
        public int cate_id, category_id, type;
        public String name = "", initial = "", category_name = "";
    }

    final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    final Map<String, Integer> tokens = new HashMap<String, Integer>();
    final Map<Integer, Pet> pets = new LinkedHashMap<Integer, Pet>();
    final Map<Integer, Master> masters = new LinkedHashMap<Integer, Master>();
    final Map<Integer, Order> orders = new LinkedHashMap<Integer, Order>();
    final List<Comment> comments = new ArrayList<Comment>();
    final Map<Integer, Conversation> conversations = new LinkedHashMap<Integer, Conversation>();
    final List<Message> messages = new ArrayList<Message>();
    final List<SysMessage> sysMessages = new ArrayList<SysMessage>();
    final List<PetStatus> petStatuses = new ArrayList<PetStatus>();
    final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();
    final Map<String, Sms> sms = new LinkedHashMap<String, Sms>();
    int nextId = 1;

    /** The customer-service account that the app names (user 1800469): the chat list invites every user to write to it. */
    Store() {
        User service = new User();
        service.uid = 1800469;
        service.nickname = "客服消息";
        users.put(service.uid, service);
    }

    /** Reference data a real backend keeps in its tables: pet categories, breeds and the service checklist. */
    static final Map<Integer, String> CATEGORIES = json("{2:'小型犬',3:'中型犬',4:'大型犬',5:'猫',6:'小宠'}", new TypeToken<LinkedHashMap<Integer, String>>() { });
    static final List<Species> SPECIES = json("["
        + "{cate_id:1,type:1,name:'泰迪',initial:'T',category_id:2},{cate_id:2,type:1,name:'博美',initial:'B',category_id:2},"
        + "{cate_id:3,type:1,name:'比熊',initial:'B',category_id:2},{cate_id:4,type:1,name:'柯基',initial:'K',category_id:3},"
        + "{cate_id:5,type:1,name:'柴犬',initial:'C',category_id:3},{cate_id:6,type:1,name:'边境牧羊犬',initial:'B',category_id:3},"
        + "{cate_id:7,type:1,name:'金毛',initial:'J',category_id:4},{cate_id:8,type:1,name:'拉布拉多',initial:'L',category_id:4},"
        + "{cate_id:9,type:1,name:'哈士奇',initial:'H',category_id:4},{cate_id:10,type:1,name:'萨摩耶',initial:'S',category_id:4},"
        + "{cate_id:11,type:2,name:'英国短毛猫',initial:'Y',category_id:5},{cate_id:12,type:2,name:'美国短毛猫',initial:'M',category_id:5},"
        + "{cate_id:13,type:2,name:'布偶猫',initial:'B',category_id:5},{cate_id:14,type:2,name:'暹罗猫',initial:'X',category_id:5},"
        + "{cate_id:15,type:2,name:'中华田园猫',initial:'Z',category_id:5},"
        + "{cate_id:16,type:3,name:'仓鼠',initial:'C',category_id:6},{cate_id:17,type:3,name:'兔子',initial:'T',category_id:6}]", new TypeToken<List<Species>>() { });
    /** The post-service checklist: type 1 standard, 2 feature; edit_type as the app reads it: 1 a fixed item shown with its remark, 2 a count the foster types, 3 a "0"/"1" feature to choose. */
    static final List<Service> SERVICE_TEMPLATE = json("["
        + "{type:1,ser_id:1,service_type:'居住环境',service_name:'独立院子',edit_type:1,value:'0',remark:'以家访为准'},"
        + "{type:1,ser_id:2,service_type:'居住环境',service_name:'可上床上沙发',edit_type:1,value:'0',remark:'以家访为准'},"
        + "{type:1,ser_id:3,service_type:'日常照顾',service_name:'每日遛狗次数',edit_type:2},"
        + "{type:1,ser_id:4,service_type:'日常照顾',service_name:'每日喂食次数',edit_type:2},"
        + "{type:1,ser_id:5,service_type:'家庭情况',service_name:'家中有儿童',edit_type:1,value:'0',remark:'以家访为准'},"
        + "{type:1,ser_id:6,service_type:'家庭情况',service_name:'家中有其他宠物',edit_type:1,value:'0',remark:'以家访为准'},"
        + "{type:2,ser_id:11,service_type:'特色服务',service_name:'上门接送',edit_type:3,value:'0'},"
        + "{type:2,ser_id:12,service_type:'特色服务',service_name:'洗澡美容',edit_type:3,value:'0'},"
        + "{type:2,ser_id:13,service_type:'特色服务',service_name:'每日照片反馈',edit_type:3,value:'0'},"
        + "{type:2,ser_id:14,service_type:'医疗护理',service_name:'按时喂药',edit_type:3,value:'0'}]", new TypeToken<List<Service>>() { });

    static {
        for (Species sp : SPECIES) {
            sp.category_name = CATEGORIES.get(sp.category_id);
        }
    }

    private static <T> T json(String text, TypeToken<T> type) {
        return StandInServer.GSON.fromJson(text, type.getType());
    }
}
