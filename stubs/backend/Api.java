// Stand-in for the app's HTTP backend (no such server can be had here): the endpoints, computed from the request and the Store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Answers the app's API routes from the shared Store, keeping accounts, masters, orders, pets,
 * uploads and messages in memory. call stores the request in the field r, which every handler
 * reads through s, i, need and optMe. It then moves paid orders whose start day has come to
 * fostering before it runs the supplier registered for the route. A failed check throws Fail
 * carrying an API code and message instead of returning, and a handler's return value (a map, list
 * or null) is the reply data. Orders, users, masters and messages draw their ids from the single
 * counter st.nextId.
 */
final class Api {
    /** ApiCode values, and the other codes the app's handlers look for. */
    static final int SUCCESS = 10000, FAIL = 10001, NOT_LOGIN = 11111, NO_DATA = 11112, PARAMS = 11115;
    static final int PHONE_EXISTS = 25502, PHONE_UNKNOWN = 100702, PHONE_BOUND = 101002, BAD_LOGIN = 20201, NEED_INFO = 10400;

    /** Order status 0..11 as the app's OrderStatusUtil names them. */
    static final String[] STATUS_TEXT = {"待支付", "待接单", "寄养中", "待评价", "寄养成功", "已取消", "已拒绝", "取消中", "已取消", "终止中", "寄养终止", "失效"};
    static final List<String> PLATS = Arrays.asList("qq", "weibo", "wx");
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final long SMS_TTL = 600;

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static final class Req {
        String route, arg, host, prefix;
        JsonObject env, data;
        final List<byte[]> files = new ArrayList<byte[]>();
    }

    private final Store st;
    private final SecureRandom rnd = new SecureRandom();
    private Req r;
    boolean printSms;
    private final Map<String, Supplier<Object>> routes = new HashMap<String, Supplier<Object>>();

    Api(Store store) {
        this.st = store;
        routes.put("phone/", () -> sendCode("register", r.arg));
        routes.put("phone", () -> sendCode("register", ""));
        routes.put("forget/", () -> sendCode("forget", r.arg));
        routes.put("register", this::register);
        routes.put("login", this::login);
        routes.put("validate-code", () -> validate("forget", checkPhone(s("phone")), 0));
        routes.put("forget", this::resetPassword);
        routes.put("platlogin", this::platLogin);
        routes.put("plat-register", this::platRegister);
        routes.put("plat-bind", this::platBind);
        routes.put("bind-list", this::bindList);
        routes.put("replacesms", this::replaceSms);
        routes.put("replacevalidate", () -> validate("replace", null, me().uid));
        routes.put("send-phone-code", this::sendBindCode);
        routes.put("bind-phone", this::bindPhone);
        routes.put("home", this::home);
        routes.put("masterlist", () -> nonEmpty(masterItems(page(postedMasters())), "暂无寄养家庭"));
        routes.put("master", this::masterDetail);
        routes.put("master-service", this::masterService);
        routes.put("master-service-get", this::masterServiceGet);
        routes.put("schedule", () -> nonEmpty(rows(master(i("master_id")).forbid, d -> m("disable_day", d)), "暂无不接单日期"));
        routes.put("setday", this::setDay);
        routes.put("collect", this::collect);
        routes.put("collectlist", () -> collectList(me().uid));
        routes.put("comment", this::comment);
        routes.put("commentlist", this::commentList);
        routes.put("reservation", this::reservation);
        routes.put("userorders", this::userOrders);
        routes.put("getordercount", this::orderCount);
        routes.put("order-detail", this::orderDetail);
        routes.put("cancelorder", this::cancelOrder);
        routes.put("pay", this::pay);
        routes.put("pay-notify", () -> { ok(markPaid(need("trade_no", "交易号")), FAIL, "交易不存在或订单状态不符"); return null; });
        routes.put("confirmpay", this::confirmFinish);
        routes.put("userinfo", () -> userItem(user(i("user_id"))));
        routes.put("user-edit", this::userEdit);
        routes.put("user-avatar-edit", () -> { me().avatar = imageUrl(need("avatar", "头像")); return null; });
        routes.put("getverify", this::verifyList);
        routes.put("upload", this::upload);
        routes.put("petlist", this::petList);
        routes.put("getpets", this::species);
        routes.put("updatepet", this::updatePet);
        routes.put("deletepet", () -> { myPet(i("pet_id")).deleted = true; return null; });
        routes.put("petstatus", this::petStatus);
        routes.put("pet-top-pic", this::petTopPic);
        routes.put("pet-status-publish", this::publishStatus);
        routes.put("become", this::become);
        routes.put("post-service", this::postService);
        routes.put("income", this::income);
        routes.put("createaccount", this::createAccount);
        routes.put("message-system", this::systemMessages);
        routes.put("message-system-detail", this::systemMessageDetail);
        routes.put("devicetoken", () -> {
            String token = need("devicetoken", "devicetoken");
            Store.User me = optMe();
            if (me != null) {
                me.devicetoken = token;
            }
            return null;
        });
        routes.put("message", () -> chatList(false));
        routes.put("message-center", () -> chatList(true));
        routes.put("msgview", this::chatView);
        routes.put("createmsg", this::sendChat);
        routes.put("msgdel", this::deleteChat);
        routes.put("msgcount", this::messageCount);
        routes.put("newpm", this::newestChat);
        routes.put("pull", this::pull);
    }

    Set<String> routes() {
        return routes.keySet();
    }

    Object call(Req req) {
        r = req;
        advance();
        return routes.get(req.route).get();
    }

    // ---------------------------------------------------------------- account (login library)

    private Object sendCode(String purpose, String phone) {
        phone = checkPhone(phone);
        Store.User owner = byPhone(phone);
        ok(!"register".equals(purpose) || owner == null, PHONE_EXISTS, "该手机号已注册");
        ok(!"forget".equals(purpose) || owner != null, PHONE_UNKNOWN, "该手机号未注册");
        return m("vid", issueSms(purpose, phone, 0).vid);
    }

    private Object register() {
        String phone = checkPhone(s("phone")), password = checkPassword(s("password"));
        Store.Sms sms = checkSms("register", s("vid"), s("code"), phone, 0);
        ok(byPhone(phone) == null, PHONE_EXISTS, "该手机号已注册");
        sms.used = true;
        Store.User u = newUser("用户" + phone.substring(7));
        u.phone = phone;
        u.password = password;
        return loginReply(u);
    }

    private Object login() {
        String name = need("phone_username", "用户名").trim(), password = need("password", "密码");
        Store.User u = find(st.users.values(), x -> (name.equals(x.phone) || name.equals(x.nickname)) && !x.password.isEmpty() && x.password.equals(password));
        ok(u != null, BAD_LOGIN, "用户名或密码错误");
        return loginReply(u);
    }

    /** validate-code (forgotten password) and replacevalidate (old phone before a change) answer {vid, vcode}. */
    private Object validate(String purpose, String phone, int uid) {
        Store.Sms sms = checkSms(purpose, s("vid"), s("vcode"), phone, uid);
        sms.validated = true;
        return m("vid", sms.vid, "vcode", sms.code);
    }

    private Object resetPassword() {
        String password = checkPassword(s("password")), phone = checkPhone(s("phone"));
        ok(password.equals(s("repassword")), PARAMS, "两次输入的密码不一致");
        Store.Sms sms = checkSms("forget", s("vid"), s("vcode"), phone, 0);
        Store.User u = byPhone(phone);
        ok(u != null, PHONE_UNKNOWN, "该手机号未注册");
        sms.used = true;
        u.password = password;
        return null;
    }

    /** An openid bound to no account is a success whose status is set: the app then opens BindAccountActivity. */
    private Object platLogin() {
        Store.User u = byPlat(plat(), need("openid", "openid"));
        return u == null ? m("status", "1") : loginReply(u);
    }

    private Object platRegister() {
        String plat = plat(), openid = need("openid", "openid");
        ok(byPlat(plat, openid) == null, FAIL, "该第三方账号已注册，请直接登录");
        Store.User u = newUser(plat + "用户" + openid.substring(Math.max(0, openid.length() - 4)));
        u.plats.put(plat, openid);
        return loginReply(u);
    }

    private Object platBind() {
        Store.User me = me();
        String plat = plat(), openid = need("openid", "openid");
        Store.User owner = byPlat(plat, openid);
        ok(owner == null || owner == me, FAIL, "该第三方账号已绑定其他用户");
        me.plats.put(plat, openid);
        return null;
    }

    private Object bindList() {
        Store.User me = me();
        Function<String, String> bound = p -> me.plats.containsKey(p) ? "1" : "0";
        return m("phone", me.phone, "qq", bound.apply("qq"), "weibo", bound.apply("weibo"), "wx", bound.apply("wx"));
    }

    private Object replaceSms() {
        Store.User me = me();
        ok(!me.phone.isEmpty(), FAIL, "尚未绑定手机号");
        return m("vid", issueSms("replace", me.phone, me.uid).vid);
    }

    /** A new phone for an account that has one needs the old phone's validated replacesms code (vid, vcode). */
    private Object sendBindCode() {
        Store.User me = me();
        String phone = checkPhone(s("phone"));
        checkPhoneFree(me, phone);
        Store.Sms old = st.sms.get(s("vid"));
        ok(me.phone.isEmpty() || (old != null && "replace".equals(old.purpose) && old.validated && !old.used && old.uid == me.uid
            && old.code.equals(s("vcode").trim())), FAIL, "请先验证原手机号");
        return m("vid", issueSms("bind", phone, me.uid).vid);
    }

    private Object bindPhone() {
        Store.User me = me();
        String phone = checkPhone(s("phone")), password = s("password");
        Store.Sms sms = checkSms("bind", s("vid"), s("vcode"), phone, me.uid);
        checkPhoneFree(me, phone);
        me.password = password.isEmpty() ? me.password : checkPassword(password);
        me.phone = phone;
        for (Store.Sms old : where(st.sms.values(), x -> x.uid == me.uid && ("replace".equals(x.purpose) || x == sms))) {
            old.used = true;
        }
        return null;
    }

    private Store.User newUser(String nickname) {
        Store.User u = new Store.User();
        u.uid = st.nextId++;
        u.nickname = nickname;
        u.registered = now();
        st.users.put(u.uid, u);
        return u;
    }

    private Object loginReply(Store.User u) {
        String token = hex(16);
        st.tokens.put(token, u.uid);
        return m("uid", String.valueOf(u.uid), "token", token);
    }

    private Store.Sms issueSms(String purpose, String phone, int uid) {
        Store.Sms sms = new Store.Sms();
        sms.vid = hex(8);
        sms.code = String.valueOf(100000 + rnd.nextInt(900000));
        sms.purpose = purpose;
        sms.phone = phone;
        sms.uid = uid;
        sms.created = now();
        st.sms.put(sms.vid, sms);
        if (printSms) {
            System.out.println("SMS to " + phone + ": " + sms.code + " (vid " + sms.vid + ")");
        }
        return sms;
    }

    private Store.Sms checkSms(String purpose, String vid, String code, String phone, int uid) {
        ok(!vid.trim().isEmpty(), PARAMS, "请先获取验证码");
        ok(!code.trim().isEmpty(), PARAMS, "验证码不能为空");
        Store.Sms sms = st.sms.get(vid.trim());
        ok(sms != null && sms.purpose.equals(purpose) && !sms.used && now() - sms.created <= SMS_TTL && (phone == null || sms.phone.equals(phone))
            && (uid == 0 || sms.uid == uid) && sms.code.equals(code.trim()), FAIL, "验证码错误或已过期");
        return sms;
    }

    private void checkPhoneFree(Store.User me, String phone) {
        Store.User owner = byPhone(phone);
        ok(owner != me, FAIL, "该手机号已是当前绑定的手机号");
        ok(owner == null, PHONE_BOUND, "该手机号已被其他账号绑定");
    }

    private static String checkPhone(String phone) {
        ok(!phone.trim().isEmpty(), PARAMS, "手机号不能为空");
        ok(phone.trim().matches("1\\d{10}"), PARAMS, "手机号格式不正确");
        return phone.trim();
    }

    private static String checkPassword(String password) {
        ok(password.length() >= 6 && password.length() <= 20, PARAMS, "密码长度应为6到20位");
        return password;
    }

    private String plat() {
        String plat = need("plat", "登录平台");
        ok(PLATS.contains(plat), PARAMS, "不支持的登录平台");
        return plat;
    }

    private Store.User byPhone(String phone) {
        return find(st.users.values(), u -> u.phone.equals(phone));
    }

    private Store.User byPlat(String plat, String openid) {
        return find(st.users.values(), u -> openid.equals(u.plats.get(plat)));
    }

    // ---------------------------------------------------------------- masters and services

    /** Page 1 starts with the "become a foster" entry (for non-masters) and one entry per city; then every posted master. */
    private Object home() {
        Store.User viewer = optMe();
        List<Store.Master> posted = postedMasters();
        List<Object> feed = new ArrayList<Object>();
        if (viewer == null || viewer.isMaster != 1) {
            feed.add(m("type", 1, "master", common(0, "成为寄养家庭", "已有" + posted.size() + "个家庭加入", new ArrayList<Store.Img>())));
        }
        Map<String, List<Store.Master>> byCity = posted.stream().filter(ms -> !ms.city.isEmpty())
            .collect(Collectors.groupingBy(ms -> ms.city, LinkedHashMap::new, Collectors.toList()));
        for (Map.Entry<String, List<Store.Master>> e : byCity.entrySet()) {
            feed.add(m("type", 0, "location", common(feed.size(), e.getKey(), e.getValue().size() + "个寄养家庭", e.getValue().get(0).imgs.subList(0, 1))));
        }
        feed.addAll(rows(masterItems(posted), item -> m("type", 3, "recommed", item)));
        return nonEmpty(page(feed), "没有更多数据");
    }

    private static Object common(int id, String title, String description, List<Store.Img> imgs) {
        return m("id", id, "title", title, "imgs", imgs, "description", description, "url", "");
    }

    private List<Store.Master> postedMasters() {
        List<Store.Master> list = where(st.masters.values(), ms -> ms.posted);
        Collections.reverse(list);
        return list;
    }

    private List<Object> masterItems(List<Store.Master> masters) {
        Store.User viewer = optMe();
        return rows(masters, ms -> m("master_id", ms.masterId, "nickname", ms.nickname, "slogan", ms.slogan, "city", ms.city, "area", ms.area,
            "lowest_price", lowestPrice(ms), "category", ms.prices, "comment_nums", comments(ms.masterId, 0).size(),
            "avatar", st.users.get(ms.uid).avatar, "imgs", ms.imgs, "is_collect", collected(ms, viewer)));
    }

    private Object masterDetail() {
        Store.Master ms = master(i("master_id"));
        Store.User owner = st.users.get(ms.uid);
        List<Store.Comment> all = comments(ms.masterId, 0);
        List<Object> latest = rows(all.subList(0, Math.min(3, all.size())), c -> m("content", c.content, "created", String.valueOf(c.created),
            "uid", String.valueOf(c.uid), "name", st.users.get(c.uid).nickname, "avatar", st.users.get(c.uid).avatar, "star", c.star));
        return m("uid", ms.uid, "master_id", ms.masterId, "imgs", ms.imgs, "nickname", ms.nickname, "realname", ms.realname,
            "lowest_price", lowestPrice(ms), "slogan", ms.slogan, "avatar", owner.avatar, "gender", ms.gender, "experience", ms.experience,
            "email", owner.email, "phone", ms.phone, "identity", ms.identity, "register_time", String.valueOf(owner.registered),
            "comment_nums", all.size(), "comment", latest, "province", ms.province, "city", ms.city, "area", ms.area,
            "street", ms.street, "address", ms.address, "postcode", "", "lat", "", "lon", "", "address_img", "", "type", ms.type,
            "category", ms.prices, "feature", ms.service, "intro", ms.intro, "forbid", ms.forbid, "status", ms.posted ? 1 : 0,
            "is_collect", collected(ms, optMe()), "work", ms.work);
    }

    /** The services of one type (1 standard, 2 feature) that the master has, i.e. with a value other than "" or "0". */
    private Object masterService() {
        Store.Master ms = master(i("master_id"));
        int type = i("type");
        ok(type == 1 || type == 2, PARAMS, "服务类型错误");
        return nonEmpty(rows(where(ms.service, sv -> sv.type == type && !sv.value.isEmpty() && !"0".equals(sv.value)),
            sv -> m("type", sv.type, "ser_id", sv.ser_id, "service_type", sv.service_type, "service_name", sv.service_name,
                "edit_type", sv.edit_type, "value", sv.value, "img", sv.img)), "暂无服务信息");
    }

    /** The post-service form as saved so far: every category with its price ("" if none) and the service checklist with the master's values. */
    private Object masterServiceGet() {
        Store.Master ms = myMaster(i("master_id"));
        List<Store.Price> prices = rows(Store.CATEGORIES.entrySet(), cat -> {
            Store.Price own = find(ms.prices, p -> p.cat_id == cat.getKey()), p = new Store.Price();
            p.cat_id = cat.getKey();
            p.category_name = cat.getValue();
            p.price = own == null ? "" : own.price;
            return p;
        });
        List<Store.Service> service = rows(Store.SERVICE_TEMPLATE, t -> {
            Store.Service own = find(ms.service, x -> x.ser_id == t.ser_id);
            return own == null ? t : own;
        });
        service.addAll(where(ms.service, x -> find(Store.SERVICE_TEMPLATE, t -> t.ser_id == x.ser_id) == null));
        return m("master_id", ms.masterId, "imgs", ms.imgs, "slogan", ms.slogan, "intro", ms.intro, "prices", prices, "service", service,
            "province", ms.province, "city", ms.city, "area", ms.area, "street", ms.street, "address", ms.address,
            "experience", ms.experience, "work", ms.work, "pet_nums", ms.petNums);
    }

    private Object setDay() {
        Store.Master ms = myMaster(i("master_id"));
        JsonElement forbid = r.data.get("forbid");
        ok(forbid != null && forbid.isJsonArray(), PARAMS, "forbid 参数错误");
        List<String> days = new ArrayList<String>();
        for (JsonElement e : forbid.getAsJsonArray()) {
            ok(e.isJsonPrimitive() && toDate(e.getAsString()) != null, PARAMS, "日期格式不正确");
            days.add(e.getAsString());
        }
        ms.forbid = days;
        return null;
    }

    /** type 0 adds the master to my collection, type 1 removes it. */
    private Object collect() {
        Store.User me = me();
        Store.Master ms = master(i("master_id"));
        int type = i("type");
        ok(bit(type), PARAMS, "type 参数错误");
        ms.collectors.remove(Integer.valueOf(me.uid));
        if (type == 0) {
            ms.collectors.add(me.uid);
        }
        return null;
    }

    private Object collectList(int uid) {
        return nonEmpty(masterItems(page(where(st.masters.values(), ms -> ms.collectors.contains(uid)))), "暂无收藏");
    }

    /** Becoming a foster is approved at once (is_master 1): nobody reviews applications here. */
    private Object become() {
        Store.User me = me();
        String nickname = need("nickname", "昵称"), phone = checkPhone(s("phone")), realname = need("realname", "真实姓名");
        String identity = need("identity", "身份证号").trim(), identityImg = imageUrl(need("identity_img", "身份证照片"));
        int type = i("type"), gender = i("gender");
        ok(identity.matches("\\d{15}|\\d{17}[0-9Xx]"), PARAMS, "身份证号格式不正确");
        ok(bit(type), PARAMS, "类型参数错误");
        ok(bit(gender), PARAMS, "性别参数错误");
        String licenceImg = imageUrl(type == 1 ? need("licence_img", "营业执照") : s("licence_img"));
        Store.Master ms = st.masters.get(me.masterId);
        if (ms == null) {
            ms = new Store.Master();
            ms.masterId = st.nextId++;
            ms.uid = me.uid;
            ms.created = now();
            st.masters.put(ms.masterId, ms);
        }
        ms.nickname = nickname;
        ms.realname = realname;
        ms.phone = phone;
        ms.gender = gender;
        ms.qq = s("qq");
        ms.identity = identity;
        ms.identityImg = identityImg;
        ms.licenceImg = licenceImg;
        ms.type = type;
        ms.scheduledStartTime = s("scheduled_start_time");
        ms.scheduledEndTime = s("scheduled_end_time");
        me.masterId = ms.masterId;
        me.isMaster = 1;
        notice(me.uid, "您的寄养家庭资料已审核通过，快去发布服务吧");
        return m("master_id", ms.masterId);
    }

    private Object postService() {
        Store.Master ms = myMaster(i("master_id"));
        List<Store.Img> imgs = images(list("imgs", new TypeToken<List<Store.Img>>() { }));
        List<Store.Price> prices = list("prices", new TypeToken<List<Store.Price>>() { });
        List<Store.Service> service = list("service", new TypeToken<List<Store.Service>>() { });
        ok(!imgs.isEmpty(), PARAMS, "请上传家庭照片");
        for (Store.Price p : prices) {
            ok(Store.CATEGORIES.containsKey(p.cat_id), PARAMS, "宠物类型错误");
            p.category_name = Store.CATEGORIES.get(p.cat_id);
            p.price = p.price == null || p.price.trim().isEmpty() ? "" : plain(money(p.price));
        }
        List<Store.Price> kept = where(prices, p -> !p.price.isEmpty());
        ok(!kept.isEmpty(), PARAMS, "请至少设置一种宠物的寄养价格");
        ms.city = need("city", "所在城市");
        ms.imgs = imgs;
        ms.prices = kept;
        ms.service = service;
        ms.slogan = s("slogan");
        ms.intro = s("intro");
        ms.province = s("province");
        ms.area = s("area");
        ms.street = s("street");
        ms.address = s("address");
        ms.experience = i("experience");
        ms.work = s("work");
        ms.petNums = i("pet_nums");
        ms.posted = true;
        return null;
    }

    /** Earnings are the orders the customer confirmed (status 3 and 4). */
    private Object income() {
        Store.User me = me();
        Store.Master ms = myMaster(i("masert_id"));
        ok(me.accountId != 0, NEED_INFO, "请先设置提现账户");
        BigDecimal total = BigDecimal.ZERO;
        for (Store.Order o : where(st.orders.values(), o -> o.masterId == ms.masterId && (o.status == 3 || o.status == 4))) {
            total = total.add(new BigDecimal(o.payPrice));
        }
        return m("username", me.accountName, "number", me.accountNumber, "total", plain(total));
    }

    private Object createAccount() {
        Store.User me = me();
        me.accountNumber = need("number", "账号");
        me.accountName = need("username", "姓名");
        me.accountId = me.accountId == 0 ? st.nextId++ : me.accountId;
        return m("id", me.accountId);
    }

    private Store.Master master(int id) {
        ok(id > 0, PARAMS, "master_id 不能为空");
        Store.Master ms = st.masters.get(id);
        ok(ms != null, FAIL, "寄养家庭不存在");
        return ms;
    }

    private Store.Master myMaster(int id) {
        Store.User me = me();
        ok(me.masterId != 0, FAIL, "您还不是寄养家庭");
        ok(id == 0 || id == me.masterId, PARAMS, "寄养家庭编号不正确");
        return st.masters.get(me.masterId);
    }

    private static String lowestPrice(Store.Master ms) {
        return ms.prices.stream().map(p -> new BigDecimal(p.price)).min(Comparator.naturalOrder()).map(Api::plain).orElse("");
    }

    private static int collected(Store.Master ms, Store.User viewer) {
        return viewer != null && ms.collectors.contains(viewer.uid) ? 1 : 0;
    }

    // ---------------------------------------------------------------- orders and comments

    /** Price = sum of the master's per-day price for each pet's category, times the days (both ends counted). */
    private Object reservation() {
        Store.User me = me();
        Store.Master ms = master(i("master_id"));
        ok(ms.posted, FAIL, "该寄养家庭暂未开放预订");
        ok(ms.uid != me.uid, FAIL, "不能预订自己的寄养服务");
        ok(!me.phone.isEmpty(), NEED_INFO, "请先完善个人资料（手机号）");
        String start = need("start_time", "开始时间").trim(), end = need("end_time", "结束时间").trim();
        LocalDate from = toDate(start), to = toDate(end);
        ok(from != null && to != null && start.matches("\\d+") && end.matches("\\d+"), PARAMS, "时间格式不正确");
        ok(!to.isBefore(from), PARAMS, "结束时间不能早于开始时间");
        ok(find(ms.forbid, d -> toDate(d) != null && !toDate(d).isBefore(from) && !toDate(d).isAfter(to)) == null, FAIL, "所选日期该寄养家庭不接单");
        Store.Order o = new Store.Order();
        BigDecimal unit = BigDecimal.ZERO;
        for (String id : need("pets", "宠物").split(",")) {
            Store.Pet pet = myPet(parseId(id));
            Store.Price price = find(ms.prices, p -> p.cat_id == pet.categoryId);
            ok(price != null, FAIL, "该寄养家庭不接待" + pet.category);
            if (!o.petIds.contains(pet.petId)) {
                unit = unit.add(new BigDecimal(price.price));
                o.petIds.add(pet.petId);
                o.pets.add(petItem(pet));
            }
        }
        o.orderId = st.nextId++;
        o.uid = me.uid;
        o.masterId = ms.masterId;
        o.startTime = start;
        o.endTime = end;
        o.days = (int) ChronoUnit.DAYS.between(from, to) + 1;
        o.unitPrice = plain(unit);
        o.payPrice = plain(unit.multiply(BigDecimal.valueOf(o.days)));
        o.memo = s("comments");
        o.category = new ArrayList<Store.Price>(ms.prices);
        o.created = now();
        st.orders.put(o.orderId, o);
        notice(ms.uid, "您收到新的寄养预订（订单号" + o.orderId + "），用户付款后请及时确认");
        return m("order_id", o.orderId, "pay_price", o.payPrice);
    }

    /** type is the list tab: 0 all, 1 to pay (status 0), 2 fostering (2), 3 to comment (3). */
    private Object userOrders() {
        int client = i("client"), type = i("type");
        ok(type >= 0 && type <= 3, PARAMS, "type 参数错误");
        int wanted = new int[] {-1, 0, 2, 3}[type];
        return nonEmpty(rows(page(where(ordersOf(client), o -> wanted < 0 || o.status == wanted)), o -> orderRow(o, client)), "暂无订单");
    }

    private Object orderCount() {
        List<Store.Order> orders = ordersOf(i("client"));
        List<Object> list = new ArrayList<Object>();
        for (int status = 0; status < STATUS_TEXT.length; status++) {
            final int wanted = status;
            list.add(m("status", wanted, "count", where(orders, o -> o.status == wanted).size()));
        }
        return list;
    }

    private Object orderDetail() {
        int client = i("client");
        Store.Order o = order(client);
        Store.Master ms = st.masters.get(o.masterId);
        return m("order_id", o.orderId, "status", o.status, "status_msg", STATUS_TEXT[o.status],
            "family_image", ms.imgs.isEmpty() ? "" : ms.imgs.get(0).image, "family_name", ms.nickname, "family_slogan", ms.slogan,
            "pets", o.pets, "category", o.category, "pay_price", o.payPrice, "userinfo", userItem(st.users.get(o.uid)),
            "start_time", o.startTime, "end_time", o.endTime, "cancel_reason", o.cancelReason, "created", String.valueOf(o.created),
            "memo", o.memo, "user_id", otherParty(o, client), "days", o.days);
    }

    /** type 1 user cancels an unpaid order (0->5), 2 user cancels a paid one (1->7), 3 user stops fostering (2->9), 4 foster refuses (0/1->6). */
    private Object cancelOrder() {
        int client = i("client"), type = i("type");
        ok(type >= 1 && type <= 4, PARAMS, "type 参数错误");
        ok((type == 4) == (client == 1), PARAMS, "client 参数错误");
        Store.Order o = order(client);
        String reason = type == 1 ? s("reason") : need("reason", "原因");
        ok(type == 4 ? o.status <= 1 : o.status == type - 1, FAIL, "当前订单状态不能进行此操作");
        o.status = new int[] {0, 5, 7, 9, 6}[type];
        o.cancelReason = reason;
        int other = otherParty(o, client);
        notice(other, "订单" + o.orderId + "状态变更为：" + STATUS_TEXT[o.status] + (reason.isEmpty() ? "" : "（" + reason + "）"));
        return m("user_id", other);
    }

    /** Starts a payment; the order stays unpaid until the provider's notify (pay-notify with the trade number) arrives. */
    private Object pay() {
        Store.Order o = order(0);
        ok(o.status == 0, FAIL, "订单当前状态无需支付");
        String method = need("pay_method", "支付方式");
        ok("alipaydirect".equals(method) || "wxpay".equals(method), PARAMS, "不支持的支付方式");
        o.payMethod = method;
        if ("wxpay".equals(method)) {
            o.tradeNo = "wx" + hex(14);
            String nonce = hex(16), time = String.valueOf(now());
            String sign = String.format("%032X", new BigInteger(1, digest("MD5", "noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + o.tradeNo + "&timestamp=" + time)));
            return m("pay_info", m("prepayId", o.tradeNo, "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", time),
                "sign", sign, "sign_type", "MD5", "status", o.status);
        }
        o.tradeNo = o.orderId + "_" + hex(8);
        String info = "service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&out_trade_no=\"" + o.tradeNo + "\"&subject=\"宠物寄养订单"
            + o.orderId + "\"&total_fee=\"" + o.payPrice + "\"&notify_url=\"http://" + r.host + r.prefix + "/pay-notify\"";
        return m("pay_info", urlEncode(info), "sign", Base64.getEncoder().encodeToString(digest("SHA-256", info)), "sign_type", "SHA256", "status", o.status);
    }

    boolean markPaid(String tradeNo) {
        Store.Order o = find(st.orders.values(), x -> !x.tradeNo.isEmpty() && x.tradeNo.equals(tradeNo) && x.status == 0);
        if (o == null) {
            return false;
        }
        o.status = 1;
        notice(st.masters.get(o.masterId).uid, "订单" + o.orderId + "用户已付款，请做好寄养准备");
        advance();
        return true;
    }

    /** A paid order turns into fostering (2) once its start day has come. */
    void advance() {
        LocalDate today = LocalDate.now(ZONE);
        for (Store.Order o : where(st.orders.values(), x -> x.status == 1 && toDate(x.startTime) != null && !toDate(x.startTime).isAfter(today))) {
            o.status = 2;
        }
    }

    /** ConfirmpayReq is the customer's "confirm finished" button: fostering (2) -> to comment (3). */
    private Object confirmFinish() {
        Store.Order o = order(0);
        ok(o.status == 2, FAIL, "当前订单不能确认完成");
        o.status = 3;
        notice(st.masters.get(o.masterId).uid, "订单" + o.orderId + "用户已确认寄养完成");
        return null;
    }

    private Object comment() {
        Store.Order o = order(0);
        String content = need("content", "评价内容");
        ok(o.status == 3, FAIL, "当前订单不能评价");
        Store.Comment c = new Store.Comment();
        c.orderId = o.orderId;
        c.masterId = o.masterId;
        c.uid = o.uid;
        c.star = 5;
        c.content = content;
        c.created = now();
        st.comments.add(c);
        o.status = 4;
        notice(st.masters.get(o.masterId).uid, "订单" + o.orderId + "收到一条新评价");
        return null;
    }

    private Object commentList() {
        return nonEmpty(rows(page(comments(i("master_id"), i("order_id"))), c -> m("star", c.star, "content", c.content,
            "created", String.valueOf(c.created), "uid", c.uid, "name", st.users.get(c.uid).nickname, "avatar", st.users.get(c.uid).avatar)), "暂无评价");
    }

    private List<Store.Comment> comments(int masterId, int orderId) {
        return newestFirst(where(st.comments, c -> (masterId <= 0 || c.masterId == masterId) && (orderId <= 0 || c.orderId == orderId)));
    }

    /** client 0 is the customer's side, client 1 the foster's (orders of my master). */
    private List<Store.Order> ordersOf(int client) {
        Store.User me = me();
        ok(bit(client), PARAMS, "client 参数错误");
        int masterId = client == 1 ? myMaster(i("master_id")).masterId : 0;
        return newestFirst(where(st.orders.values(), o -> client == 0 ? o.uid == me.uid : o.masterId == masterId));
    }

    private Store.Order order(int client) {
        Store.User me = me();
        int id = i("order_id");
        ok(id > 0, PARAMS, "订单编号不能为空");
        ok(bit(client), PARAMS, "client 参数错误");
        Store.Order o = st.orders.get(id);
        ok(o != null && (client == 0 ? o.uid : st.masters.get(o.masterId).uid) == me.uid, FAIL, "订单不存在");
        return o;
    }

    /** The uid of the other side: the foster for the customer (client 0), the customer for the foster. */
    private int otherParty(Store.Order o, int client) {
        return client == 0 ? st.masters.get(o.masterId).uid : o.uid;
    }

    private Object orderRow(Store.Order o, int client) {
        Store.Master ms = st.masters.get(o.masterId);
        Store.User user = st.users.get(o.uid), foster = st.users.get(ms.uid);
        return m("order_id", o.orderId, "status", o.status, "status_msg", STATUS_TEXT[o.status], "master_name", ms.nickname,
            "master_avatar", foster.avatar.isEmpty() && !ms.imgs.isEmpty() ? ms.imgs.get(0).image : foster.avatar,
            "pet_img", o.pets.isEmpty() ? "" : o.pets.get(0).get("avatar"),
            "pet_name", o.pets.stream().map(p -> String.valueOf(p.get("name"))).collect(Collectors.joining("、")),
            "pet_breed", o.pets.stream().map(p -> String.valueOf(p.get("breed"))).collect(Collectors.joining("、")),
            "unit_price", o.unitPrice, "days", o.days, "start_time", o.startTime, "end_time", o.endTime, "price", o.payPrice,
            "contact", client == 0 ? ms.phone : user.phone, "created", String.valueOf(o.created), "user_name", user.nickname,
            "user_id", otherParty(o, client));
    }

    // ---------------------------------------------------------------- users, uploads, pets, pet status

    /** user_id 0 means the caller. */
    private Store.User user(int id) {
        Store.User u = id > 0 ? st.users.get(id) : me();
        ok(u != null, FAIL, "用户不存在");
        return u;
    }

    private static Object userItem(Store.User u) {
        return m("uid", u.uid, "master_id", u.masterId, "nickname", u.nickname, "gender", u.gender, "avatar", u.avatar, "phone", u.phone,
            "email", u.email, "province", u.province, "city", u.city, "area", u.area, "is_master", u.isMaster,
            "register_time", String.valueOf(u.registered));
    }

    private Object userEdit() {
        Store.User me = me();
        int id = i("id"), gender = i("gender");
        String nickname = need("nickname", "昵称").trim(), phone = s("phone").trim(), email = s("email").trim();
        ok(id == 0 || id == me.uid, PARAMS, "只能修改自己的资料");
        ok(bit(gender), PARAMS, "性别参数错误");
        ok(email.isEmpty() || email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), PARAMS, "邮箱格式不正确");
        if (!phone.isEmpty() && !phone.equals(me.phone)) {
            checkPhoneFree(me, checkPhone(phone));
            me.phone = phone;
        }
        me.nickname = nickname;
        me.familyname = s("familyname");
        me.gender = gender;
        me.avatar = s("avatar").isEmpty() ? me.avatar : imageUrl(s("avatar"));
        me.email = email;
        me.province = s("province");
        me.city = s("city");
        me.area = s("area");
        me.address = s("address");
        return null;
    }

    /** Verified items: the phone, and for client 1 (foster) the ID and licence photos given to /become. */
    private Object verifyList() {
        Store.User u = user(i("user_id"));
        Store.Master ms = st.masters.get(u.masterId);
        List<Object> list = new ArrayList<Object>();
        if (!u.phone.isEmpty()) {
            list.add(m("name", "手机认证", "image", ""));
        }
        if (i("client") == 1 && ms != null && !ms.identityImg.isEmpty()) {
            list.add(m("name", "身份认证", "image", ms.identityImg));
        }
        if (i("client") == 1 && ms != null && !ms.licenceImg.isEmpty()) {
            list.add(m("name", "营业执照", "image", ms.licenceImg));
        }
        return nonEmpty(list, "暂无认证信息");
    }

    private Object upload() {
        Store.User me = me();
        int type = i("type");
        ok(type >= 0 && type <= 4, PARAMS, "上传类型错误");
        ok(!r.files.isEmpty(), PARAMS, "没有上传文件");
        List<Object> list = new ArrayList<Object>();
        for (byte[] b : r.files) {
            ok(b.length != 0, PARAMS, "上传的文件为空");
            Store.Upload up = new Store.Upload();
            up.imgId = String.valueOf(st.nextId++);
            up.uid = me.uid;
            up.type = type;
            up.bytes = b;
            boolean png = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            boolean jpg = b.length > 1 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8;
            up.file = up.imgId + (png ? ".png" : jpg ? ".jpg" : ".bin");
            st.uploads.put(up.imgId, up);
            list.add(m("img_id", up.imgId, "image", fileUrl(up)));
        }
        return list;
    }

    private String fileUrl(Store.Upload up) {
        return "http://" + r.host + "/files/" + up.file;
    }

    /** Image fields carry an uploaded img_id (pets, avatars, ID photos) or a URL already; an img_id becomes its URL. */
    private String imageUrl(String value) {
        Store.Upload up = st.uploads.get(value.trim());
        return up == null ? value : fileUrl(up);
    }

    private List<Store.Img> images(List<Store.Img> imgs) {
        for (Store.Img img : imgs) {
            img.image = imageUrl(img.image.isEmpty() ? img.img_id : img.image);
        }
        return imgs;
    }

    private Object petList() {
        int owner = user(i("user_id")).uid;
        return nonEmpty(rows(where(st.pets.values(), p -> p.uid == owner && !p.deleted), Api::petItem), "暂无宠物");
    }

    private static Map<String, Object> petItem(Store.Pet p) {
        return m("pet_id", p.petId, "name", p.name, "gender", p.gender, "avatar", p.image, "breed", p.breed, "category", p.category,
            "birthday", p.birthday, "intro", p.intro, "category_id", p.categoryId, "is_sterilize", p.isSterilize, "is_immune", p.isImmune);
    }

    /** Breeds of type 1 (dogs), 2 (cats) or 3 (small pets), the breed screen's tabs, optionally by initial; "hot" ranks them by how many pets here have that breed. */
    private Object species() {
        int type = i("type");
        String initial = s("initial").trim();
        ok(type >= 1 && type <= 3, PARAMS, "type 参数错误");
        List<Store.Species> all = where(Store.SPECIES, sp -> sp.type == type && (initial.isEmpty() || sp.initial.equalsIgnoreCase(initial)));
        List<Store.Species> hot = new ArrayList<Store.Species>(all);
        Collections.sort(hot, Comparator.comparingInt((Store.Species sp) -> where(st.pets.values(), p -> !p.deleted && p.breed.equals(sp.name)).size()).reversed());
        return m("hot", hot.subList(0, Math.min(6, hot.size())), "species", all);
    }

    /** pet_id 0 adds a pet, otherwise edits one of mine; image is an uploaded img_id (or a URL). */
    private Object updatePet() {
        Store.User me = me();
        int id = i("pet_id"), category = i("category"), gender = i("gender"), sterilize = i("is_sterilize"), immune = i("is_immune");
        String name = need("name", "宠物名字").trim(), breed = need("breed", "宠物品种").trim();
        ok(Store.CATEGORIES.containsKey(category), PARAMS, "请选择宠物品种");
        ok(bit(gender) && bit(sterilize) && bit(immune), PARAMS, "宠物信息参数错误");
        Store.Pet pet = id == 0 ? new Store.Pet() : myPet(id);
        if (id == 0) {
            pet.petId = st.nextId++;
            pet.uid = me.uid;
            st.pets.put(pet.petId, pet);
        }
        pet.name = name;
        pet.breed = breed;
        pet.categoryId = category;
        pet.category = Store.CATEGORIES.get(category);
        pet.gender = gender;
        pet.isSterilize = sterilize;
        pet.isImmune = immune;
        pet.birthday = s("birthday");
        pet.intro = s("intro");
        pet.image = s("image").isEmpty() ? pet.image : imageUrl(s("image"));
        return m("pet_id", pet.petId);
    }

    private Store.Pet myPet(int id) {
        Store.User me = me();
        Store.Pet pet = st.pets.get(id);
        ok(pet != null && !pet.deleted && pet.uid == me.uid, FAIL, "宠物不存在");
        return pet;
    }

    /** client 0: statuses posted by me and by the fosters of my paid orders; client 1: the ones I posted. */
    private Object petStatus() {
        Store.User me = me();
        int client = i("client");
        ok(bit(client), PARAMS, "client 参数错误");
        Set<Integer> authors = new HashSet<Integer>(Collections.singleton(me.uid));
        for (Store.Order o : where(st.orders.values(), o -> client == 0 && o.uid == me.uid && o.status >= 1 && o.status != 5 && o.status != 6)) {
            authors.add(st.masters.get(o.masterId).uid);
        }
        return nonEmpty(rows(page(newestFirst(where(st.petStatuses, ps -> authors.contains(ps.uid)))), ps -> m("created", String.valueOf(ps.created),
            "avatar", st.users.get(ps.uid).avatar, "content", ps.content, "imgs", ps.imgs)), "暂无动态");
    }

    /** My latest upload of type 0 (top picture), else my first pet's picture. */
    private Object petTopPic() {
        Store.User me = me();
        List<Store.Upload> tops = where(st.uploads.values(), up -> up.uid == me.uid && up.type == 0);
        Store.Pet pet = find(st.pets.values(), p -> p.uid == me.uid && !p.deleted);
        return m("image", !tops.isEmpty() ? fileUrl(tops.get(tops.size() - 1)) : pet != null ? pet.image : "");
    }

    private Object publishStatus() {
        Store.User me = me();
        List<Store.Img> imgs = images(list("imgs", new TypeToken<List<Store.Img>>() { }));
        String content = s("content").trim();
        ok(!content.isEmpty() || !imgs.isEmpty(), PARAMS, "请输入内容或选择图片");
        Store.PetStatus ps = new Store.PetStatus();
        ps.id = st.nextId++;
        ps.uid = me.uid;
        ps.content = content;
        ps.imgs = imgs;
        ps.created = now();
        st.petStatuses.add(ps);
        return null;
    }

    // ---------------------------------------------------------------- system messages and chat

    /** System messages come from order and foster events (new booking, paid, cancelled, commented, approved). */
    private void notice(int uid, String text) {
        Store.SysMessage sm = new Store.SysMessage();
        sm.id = st.nextId++;
        sm.uid = uid;
        sm.content = text;
        sm.created = now();
        st.sysMessages.add(sm);
    }

    private List<Store.SysMessage> notices(boolean unreadOnly) {
        Store.User me = me();
        return newestFirst(where(st.sysMessages, sm -> sm.uid == me.uid && !(unreadOnly && sm.read)));
    }

    private Object systemMessages() {
        return m("unread_count", notices(true).size(), "message_list", rows(page(notices(false)), sm -> m("message_id", String.valueOf(sm.id),
            "content", sm.content, "created", String.valueOf(sm.created), "status", sm.read ? 1 : 0)));
    }

    private Object systemMessageDetail() {
        String id = need("message_id", "消息编号").trim();
        Store.SysMessage sm = find(notices(false), x -> String.valueOf(x.id).equals(id));
        ok(sm != null, FAIL, "消息不存在");
        sm.read = true;
        return m("message_id", id, "created", String.valueOf(sm.created), "content", sm.content);
    }

    /** The newest unread system message, as a link-type pull. */
    private Object pull() {
        List<Store.SysMessage> unread = notices(true);
        ok(!unread.isEmpty(), NO_DATA, "没有新通知");
        return m("id", String.valueOf(unread.get(0).id), "mark", "message-system", "content", unread.get(0).content, "type", 2);
    }

    private Store.Conversation conversation(String plid, Store.User me) {
        Store.Conversation c = st.conversations.get(parseId(plid));
        ok(c != null && (c.a == me.uid || c.b == me.uid), FAIL, "会话不存在");
        return c;
    }

    /** Messages of a conversation that this user still sees (msgdel hides what was there when deleted). */
    private List<Store.Message> visible(Store.Conversation c, int uid) {
        Integer hidden = c.hiddenUpTo.get(uid);
        return where(st.messages, msg -> msg.plid == c.plid && (hidden == null || msg.pmid > hidden));
    }

    /** message (MyChatListResp: isnew 1 = unread) and message-center (MessageCenterResp type 6: isnew 0 = unread, pmnum). */
    private Object chatList(boolean center) {
        Store.User me = me();
        List<List<Store.Message>> convs = rows(where(st.conversations.values(), c -> c.a == me.uid || c.b == me.uid), c -> visible(c, me.uid));
        convs = where(convs, l -> !l.isEmpty());
        Collections.sort(convs, Comparator.comparingInt((List<Store.Message> l) -> l.get(l.size() - 1).pmid).reversed());
        return nonEmpty(rows(page(convs), msgs -> {
            Store.Message last = msgs.get(msgs.size() - 1);
            Store.User other = st.users.get(last.from == me.uid ? last.to : last.from);
            int unread = where(msgs, msg -> msg.to == me.uid && !msg.read).size();
            Map<String, Object> row = m("userid", String.valueOf(other.uid), "nickname", other.nickname, "avatar", other.avatar,
                "lastmessage", last.message, "lastdateline", String.valueOf(last.dateline), "plid", String.valueOf(last.plid));
            if (center) {
                row.putAll(m("type", 6, "isnew", unread > 0 ? 0 : 1, "pmnum", unread));
            } else {
                row.put("isnew", unread > 0 ? 1 : 0);
            }
            return row;
        }), "暂无消息");
    }

    /** firstpmid: the count messages before it; lastpmid: the count after it; neither: the latest count. Viewing marks them read. */
    private Object chatView() {
        Store.User me = me();
        Store.Conversation c = conversation(need("plid", "会话编号"), me);
        int count = i("count") > 0 ? i("count") : 10;
        String first = s("firstpmid").trim(), last = s("lastpmid").trim();
        List<Store.Message> all = visible(c, me.uid);
        List<Store.Message> msgs = where(all, msg -> !first.isEmpty() ? msg.pmid < parseId(first) : last.isEmpty() || msg.pmid > parseId(last));
        msgs = !last.isEmpty() && first.isEmpty() ? msgs.subList(0, Math.min(count, msgs.size())) : msgs.subList(Math.max(0, msgs.size() - count), msgs.size());
        for (Store.Message msg : where(all, msg -> msg.to == me.uid)) {
            msg.read = true;
        }
        return nonEmpty(rows(msgs, msg -> m("userid", String.valueOf(msg.from), "avatar", st.users.get(msg.from).avatar, "message", msg.message,
            "dateline", String.valueOf(msg.dateline), "pmid", String.valueOf(msg.pmid), "status", 0)), "没有更多消息");
    }

    private Object sendChat() {
        Store.User me = me();
        Store.User to = st.users.get(parseId(need("user_id", "收信人")));
        String text = need("message", "消息内容");
        ok(to != null, FAIL, "收信人不存在");
        ok(to != me, PARAMS, "不能给自己发消息");
        Store.Conversation conv = find(st.conversations.values(), c -> (c.a == me.uid && c.b == to.uid) || (c.a == to.uid && c.b == me.uid));
        if (conv == null) {
            conv = new Store.Conversation();
            conv.plid = st.nextId++;
            conv.a = me.uid;
            conv.b = to.uid;
            st.conversations.put(conv.plid, conv);
        }
        Store.Message msg = new Store.Message();
        msg.pmid = st.nextId++;
        msg.plid = conv.plid;
        msg.from = me.uid;
        msg.to = to.uid;
        msg.message = text;
        msg.dateline = now();
        st.messages.add(msg);
        return m("pmid", String.valueOf(msg.pmid));
    }

    private Object deleteChat() {
        Store.User me = me();
        Store.Conversation c = conversation(need("plid", "会话编号"), me);
        c.hiddenUpTo.put(me.uid, st.messages.stream().filter(msg -> msg.plid == c.plid).mapToInt(msg -> msg.pmid).max().orElse(0));
        return null;
    }

    private List<Store.Message> unreadChats() {
        Store.User me = me();
        return where(st.messages, msg -> msg.to == me.uid && !msg.read);
    }

    /** newpm counts unread chat messages, count unread system messages; this app has no diaries or videos. */
    private Object messageCount() {
        return m("newpm", unreadChats().size(), "count", notices(true).size(), "diarycount", 0, "videocount", 0);
    }

    private Object newestChat() {
        List<Store.Message> unread = unreadChats();
        ok(!unread.isEmpty(), NO_DATA, "没有新消息");
        Store.Message msg = unread.get(unread.size() - 1);
        return m("pmid", String.valueOf(msg.pmid), "plid", String.valueOf(msg.plid), "dateline", String.valueOf(msg.dateline),
            "fid", String.valueOf(msg.from), "author", st.users.get(msg.from).nickname, "authorid", String.valueOf(msg.from), "message", msg.message);
    }

    // ---------------------------------------------------------------- request helpers

    /** The caller is the user whose token (issued at login) is in the envelope together with the same uid. */
    private Store.User optMe() {
        JsonElement uid = r.env.get("uid"), token = r.env.get("token");
        Integer owner = token != null && token.isJsonPrimitive() ? st.tokens.get(token.getAsString()) : null;
        return owner != null && uid != null && uid.isJsonPrimitive() && String.valueOf(owner).equals(uid.getAsString().trim()) ? st.users.get(owner) : null;
    }

    private Store.User me() {
        Store.User u = optMe();
        ok(u != null, NOT_LOGIN, "请先登录");
        return u;
    }

    private String s(String key) {
        JsonElement e = r.data.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String need(String key, String what) {
        String v = s(key);
        ok(!v.trim().isEmpty(), PARAMS, what + "不能为空");
        return v;
    }

    private int i(String key) {
        String v = s(key).trim();
        try {
            return v.isEmpty() ? 0 : new BigDecimal(v).intValueExact();
        } catch (RuntimeException e) {
            throw new Fail(PARAMS, "参数错误：" + key);
        }
    }

    private static boolean bit(int v) {
        return v == 0 || v == 1;
    }

    private static int parseId(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(PARAMS, "编号格式不正确：" + v);
        }
    }

    private <T> List<T> list(String key, TypeToken<List<T>> type) {
        JsonElement e = r.data.get(key);
        try {
            List<T> list = e == null || e.isJsonNull() ? new ArrayList<T>() : StandInServer.GSON.<List<T>>fromJson(e, type.getType());
            ok((e == null || e.isJsonNull() || e.isJsonArray()) && !list.contains(null), PARAMS, key + " 参数错误");
            return list;
        } catch (JsonParseException ex) {
            throw new Fail(PARAMS, key + " 参数错误");
        }
    }

    /** page starts at 1; count 0 or less means 20. */
    private <T> List<T> page(List<T> all) {
        int page = Math.max(1, i("page")), count = i("count") > 0 ? i("count") : 20, from = (page - 1) * count;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<T>(all.subList(from, Math.min(all.size(), from + count)));
    }

    /** An empty array reply is CODE_NOT_DATA: the app turns data "[]" into a plain ResultModel, which only fits ResultModel replies. */
    private static List<?> nonEmpty(List<?> list, String message) {
        ok(!list.isEmpty(), NO_DATA, message);
        return list;
    }

    private static void ok(boolean condition, int code, String message) {
        if (!condition) {
            throw new Fail(code, message);
        }
    }

    private static <T> T find(Collection<T> items, Predicate<T> p) {
        return items.stream().filter(p).findFirst().orElse(null);
    }

    private static <T> List<T> where(Collection<T> items, Predicate<T> p) {
        return items.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    private static <T, R> List<R> rows(Collection<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toCollection(ArrayList::new));
    }

    private static <T> List<T> newestFirst(List<T> items) {
        Collections.reverse(items);
        return items;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int k = 0; k < kv.length; k += 2) {
            map.put((String) kv[k], kv[k + 1]);
        }
        return map;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds (as the app sends dates), or a yyyy-MM-dd date, as a day in China time; null if neither. */
    static LocalDate toDate(String v) {
        v = v == null ? "" : v.trim();
        try {
            if (v.matches("\\d{1,12}")) {
                return Instant.ofEpochSecond(Long.parseLong(v)).atZone(ZONE).toLocalDate();
            }
            return v.length() >= 10 ? LocalDate.parse(v.substring(0, 10)) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal money(String v) {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            ok(d.signum() > 0, PARAMS, "价格必须大于0");
            return d;
        } catch (NumberFormatException e) {
            throw new Fail(PARAMS, "价格格式不正确");
        }
    }

    private static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
