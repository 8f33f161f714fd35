package testsupport;

import com.gm.login.util.InputValidator;

import org.json.JSONObject;

import backend.StandInServer;
import backend.Store;

/** Accounts made on the stand-in for a test: registered, logged in, acting through the API as themselves. */
public final class Users {
    private static int phones;
    private static StandInServer server;
    public final String uid, token, phone;

    private Users(JSONObject login, String phone) throws Exception {
        this.uid = login.getString("uid");
        this.token = login.getString("token");
        this.phone = phone;
    }

    /** A new account (SMS code read from the stand-in), logged in on the server only. Starts no new run of the app (TestBackend.start does). */
    public static Users register() throws Exception {
        server = server == null ? TestBackend.start() : server;
        String phone = String.format("1390%07d", ++phones);
        String vid = new JSONObject(TestBackend.post("/v1/phone/" + phone, "{}")).getJSONObject("data").getString("vid");
        TestBackend.post("/v1/register", new JSONObject().put("phone", phone).put("password", "secret1").put("vid", vid)
                .put("code", server.smsCode(phone)).toString());
        return new Users(data(TestBackend.post("/v1/login", new JSONObject().put("phone_username", phone).put("password", "secret1").toString())), phone);
    }

    /** A new account that the app holds as logged in, as after the login screen. */
    public static Users login() throws Exception {
        return register().signIn();
    }

    /** The app holds this account as logged in (uid and token stored as the login stores them). */
    public Users signIn() {
        InputValidator.saveLogin(uid, token);
        return this;
    }

    /** A new account that became a foster and posted its service (small dogs and cats at 50 a day). */
    public static Users foster() throws Exception {
        Users u = register();
        JSONObject became = u.call("/become", "{nickname:'王阿姨',realname:'王芳',gender:0,phone:'" + u.phone
                + "',identity:'110101199001011234',identity_img:'http://img/id.png',type:0}");
        u.call("/post-service", "{master_id:" + became.getInt("master_id") + ",city:'杭州',imgs:[{img_id:'',image:'http://img/h.png'}],"
                + "prices:[{cat_id:2,price:'50'},{cat_id:5,price:'50'}],service:[]}");
        return u;
    }

    /** Posts dataJson to the app API as this user and returns the reply's data (fails on any other code). */
    public JSONObject call(String path, String dataJson) throws Exception {
        JSONObject reply = new JSONObject(TestBackend.post("/vapp" + path, dataJson, uid, token));
        if (reply.getInt("code") != 10000) {
            throw new AssertionError(path + ": " + reply);
        }
        Object data = reply.get("data");
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject().put("list", data);
    }

    /** Adds a pet of this user; returns its pet_id. */
    public int pet(String name, String breed, int category) throws Exception {
        return call("/updatepet", "{pet_id:0,name:'" + name + "',breed:'" + breed + "',category:" + category
                + ",gender:1,is_sterilize:0,is_immune:1,birthday:'946656000',image:'http://img/p.png'}").getInt("pet_id");
    }

    public int masterId() throws Exception {
        return call("/userinfo", "{user_id:0}").getInt("master_id");
    }

    /** Reserves foster's service for the pet from start to end (seconds); returns the order_id. */
    public int reserve(Users foster, int pet, long start, long end) throws Exception {
        return call("/reservation", "{master_id:" + foster.masterId() + ",pets:'" + pet + "',start_time:'" + start + "',end_time:'" + end + "'}").getInt("order_id");
    }

    /** Pays the order by Alipay; the provider's notice reaches the stand-in. */
    public void pay(int order) throws Exception {
        call("/pay", "{order_id:" + order + ",pay_method:'alipaydirect'}");
        for (Store.Order o : server.orders()) {
            if (o.orderId == order && !server.payNotify(o.tradeNo)) {
                throw new AssertionError("not paid: " + order);
            }
        }
    }

    private static JSONObject data(String reply) throws Exception {
        return new JSONObject(reply).getJSONObject("data");
    }
}
