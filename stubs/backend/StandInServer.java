// Stand-in for the app's HTTP backend (no such server can be had here): serves the app, login and message endpoints from in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every call is a POST of the GMRequestParams envelope {seqnum, ver, uid, token, ..., data}; uploads are that JSON followed by
 * BOUNDARY and the bytes of each file. Every reply is {code, message, data}. GET of an uploaded file's URL returns its bytes.
 * In-process: StandInServer.start(0), then url("/vapp"), url("/v1"), url("/v2"); the fixed message host needs a hosts-file entry
 * for 127.0.0.1 and alsoListen(80). Standalone: java -cp gson.jar:classes backend.StandInServer [port [extraPort...]].
 */
public final class StandInServer implements HttpHandler {

    static final String BOUNDARY = "--------SYTALIO_UPLOAD_BOUNDARY--------";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final Api api = new Api(store);
    private final List<HttpServer> servers = new ArrayList<HttpServer>();
    private int port;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StandInServer() {
    }

    public static StandInServer start(int port) {
        return new StandInServer().alsoListen(port);
    }

    /** Adds a listener on 127.0.0.1:port with the same handler and state (port 80 serves the message host mapped to 127.0.0.1). */
    public StandInServer alsoListen(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", this);
            server.setExecutor(pool);
            server.start();
            servers.add(server);
            this.port = servers.size() == 1 ? server.getAddress().getPort() : this.port;
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return port;
    }

    public String url(String prefix) {
        return "http://127.0.0.1:" + port() + prefix;
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        pool.shutdownNow();
    }

    /** The latest SMS code issued for a phone (none is really sent), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            String code = null;
            for (Store.Sms s : store.sms.values()) {
                code = s.phone.equals(phone) ? s.code : code;
            }
            return code;
        }
    }

    /** What a payment provider's notify would do: marks the order of this trade (out_trade_no / prepayId from /pay) paid. */
    public boolean payNotify(String tradeNo) {
        synchronized (store) {
            return api.markPaid(tradeNo);
        }
    }

    public List<Store.User> users() { return snapshot(store.users.values()); }
    public List<Store.Pet> pets() { return snapshot(store.pets.values()); }
    public List<Store.Master> masters() { return snapshot(store.masters.values()); }
    public List<Store.Order> orders() { return snapshot(store.orders.values()); }
    public List<Store.Message> messages() { return snapshot(store.messages); }
    public List<Store.PetStatus> petStatuses() { return snapshot(store.petStatuses); }

    private <T> List<T> snapshot(java.util.Collection<T> items) {
        synchronized (store) {
            api.advance();
            return Collections.unmodifiableList(new ArrayList<T>(items));
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Object reply;
            synchronized (store) {
                reply = dispatch(path, body, host == null ? "127.0.0.1:" + port() : host);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(envelope(Api.FAIL, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(String path, byte[] body, String host) {
        String[] seg = path.replaceAll("^/+", "").split("/+");
        boolean trailingSlash = path.endsWith("/");
        Api.Req req = null;
        // The route is looked for after one prefix segment first (/vapp/home, /v1/phone/138...), then with none, then after longer prefixes.
        for (int k = 0; k < seg.length && req == null; k++) {
            int i = k == 0 ? Math.min(1, seg.length - 1) : (k == 1 ? 0 : k);
            String name = seg[i];
            int rest = seg.length - i - 1;
            boolean withArg = "phone".equals(name) || "forget".equals(name);
            if (!api.routes().contains(name) || rest > 1 || (rest == 1 && !withArg)) {
                continue;
            }
            req = new Api.Req();
            req.route = withArg && (rest == 1 || trailingSlash) ? name + "/" : name;
            req.arg = rest == 1 ? seg[i + 1] : "";
            req.prefix = i == 0 ? "" : "/" + String.join("/", Arrays.copyOfRange(seg, 0, i));
        }
        if (req == null) {
            return envelope(Api.FAIL, "接口不存在：" + path, null);
        }
        req.host = host;
        try {
            parseBody(req, body);
            return envelope(Api.SUCCESS, "操作成功", api.call(req));
        } catch (Api.Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    /** The JSON envelope, then for uploads BOUNDARY + file bytes per file (no closing boundary). */
    private static void parseBody(Api.Req req, byte[] body) {
        String bytes = new String(body, StandardCharsets.ISO_8859_1);
        int at = bytes.indexOf(BOUNDARY), jsonEnd = at < 0 ? body.length : at;
        while (at >= 0) {
            int next = bytes.indexOf(BOUNDARY, at + BOUNDARY.length());
            req.files.add(Arrays.copyOfRange(body, at + BOUNDARY.length(), next < 0 ? body.length : next));
            at = next;
        }
        String text = new String(body, 0, jsonEnd, StandardCharsets.UTF_8).trim();
        try {
            req.env = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Api.Fail(Api.PARAMS, "请求格式错误");
        }
        JsonElement data = req.env.get("data");
        req.data = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    static Object envelope(int code, String message, Object data) {
        return Api.m("code", code, "message", message, "data", data == null ? new ArrayList<Object>() : data);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Store.Upload up;
        synchronized (store) {
            up = store.uploads.get(name.replaceAll("\\..*$", ""));
        }
        if (up == null || !up.file.equals(name)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            send(ex, 200, type, up.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Standalone run: java backend.StandInServer [port [extraPort...]] (default 8080). */
    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.api.printSms = true;
        for (int i = 1; i < args.length; i++) {
            s.alsoListen(Integer.parseInt(args[i]));
        }
        System.out.println("app base URL:      " + s.url("/vapp"));
        System.out.println("login base URL:    " + s.url("/v1"));
        System.out.println("message base URL:  " + s.url("/v2"));
    }
}
