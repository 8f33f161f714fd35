package com.gm.lib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.gm.base.app.AppContext;
import com.gm.lib.R;
import com.gm.lib.cache.CacheApi;
import com.gm.lib.cache.CacheMode;
import com.gm.lib.model.ResultModel;
import com.gm.lib.util.Md5Util;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Replies, cache modes and uploads through GMNetRequest against a listener on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class GMNetRequestTest {

    public static class Pet extends ResultModel {
        public String name;
    }

    /** Records every callback the handler gets. */
    static class Recorder extends GMApiHandler<Object> {
        final List<String> calls = new ArrayList<>();
        Object last;

        @Override
        public void onGMSuccess(Object o) {
            last = o;
            calls.add("success");
        }

        @Override
        public void onCacheData(Object o) {
            calls.add("cache:" + ((Pet) o).name);
        }

        @Override
        public void onGMFail(ResultModel r) {
            last = r;
            calls.add("fail");
        }

        @Override
        public void onNetFail(ResultModel r) {
            last = r;
            calls.add("netfail");
        }
    }

    HttpServer server;
    final Map<String, String> replies = new ConcurrentHashMap<>();
    final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    final Map<String, Integer> hits = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        NetDealUtil.clearNetMap();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream is = ex.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = is.read(buf)) != -1; ) {
                    in.write(buf, 0, n);
                }
            }
            bodies.put(path, in.toByteArray());
            hits.merge(path, 1, Integer::sum);
            String reply = replies.getOrDefault(path, "");
            byte[] out = reply.getBytes("UTF-8");
            ex.sendResponseHeaders(reply.isEmpty() ? 500 : 200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    AbsGMRequest req(String path, final CacheMode mode) throws Exception {
        final String u = url(path);
        final JSONObject body = new JSONObject("{\"page\":1}");
        return new AbsGMRequest() {
            @Override
            public JSONObject getJsonObject() {
                return body;
            }

            @Override
            public String getUrl() {
                return u;
            }

            @Override
            public Class getJsonCls() {
                return Pet.class;
            }

            @Override
            public CacheMode getCacheMode() {
                return mode;
            }
        };
    }

    static void await(Recorder r, int calls) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (r.calls.size() < calls && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    Recorder post(String path, String reply, CacheMode mode) throws Exception {
        if (reply != null) {
            replies.put(path, reply);
        }
        Recorder r = new Recorder();
        GMNetRequest.getInstance().post(AppContext.getContext(), req(path, mode), r);
        await(r, 1);
        return r;
    }

    @Test
    public void repliesReachTheRightCallback() throws Exception {
        Recorder ok = post("/obj", "for (;;);{\"code\":10000,\"message\":\"ok\",\"data\":{\"name\":\"Lucky\"}}end;;;", CacheMode.NO_CACHE);
        assertEquals("[success]", ok.calls.toString());
        assertEquals("Lucky", ((Pet) ok.last).name);
        JSONObject sent = new JSONObject(new String(bodies.get("/obj"), "UTF-8"));
        assertEquals(1, sent.getJSONObject("data").getInt("page"));

        Recorder empty = post("/empty", "{\"code\":10000,\"message\":\"none\",\"data\":[]}", CacheMode.NO_CACHE);
        assertEquals(ResultModel.class, empty.last.getClass());
        assertEquals("none", ((ResultModel) empty.last).message);

        Recorder fail = post("/fail", "{\"code\":11111,\"message\":\"login first\",\"data\":{}}", CacheMode.NO_CACHE);
        assertEquals("[fail]", fail.calls.toString());
        assertEquals(ApiCode.CODE_NOT_LOGIN, ((ResultModel) fail.last).code);
        assertEquals("login first", ((ResultModel) fail.last).message);

        Recorder bad = post("/bad", "{\"code\":10000,\"message\":\"ok\"}", CacheMode.NO_CACHE);
        assertEquals(ApiCode.CODE_PARSE_ERROR, ((ResultModel) bad.last).code);

        Recorder down = post("/down", null, CacheMode.NO_CACHE);
        assertEquals("[netfail]", down.calls.toString());
        assertEquals(500, ((ResultModel) down.last).code);
        assertEquals(AppContext.getContext().getString(R.string.error_no_net), ((ResultModel) down.last).message);
    }

    @Test
    public void cacheModes() throws Exception {
        String reply = "{\"code\":10000,\"message\":\"ok\",\"data\":{\"name\":\"Cached\"}}";
        String key = Md5Util.strToMd5_32(url("/first") + "{\"page\":1}");
        CacheApi.getInstance().clearCacheAll();

        post("/none", reply, CacheMode.NO_CACHE);
        assertNull(CacheApi.getInstance().readCache(Md5Util.strToMd5_32(url("/none") + "{\"page\":1}")));

        assertEquals("[success]", post("/first", reply, CacheMode.CACHE_FIRST).calls.toString());
        assertEquals("Cached", ((Pet) CacheApi.getInstance().readCache(key)).name);

        // A repeat within a second is dropped: no callback, nothing sent.
        Recorder repeat = new Recorder();
        GMNetRequest.getInstance().post(AppContext.getContext(), req("/first", CacheMode.CACHE_FIRST), repeat);
        assertEquals("[cache:Cached]", repeat.calls.toString());
        assertEquals(1, (int) hits.get("/first"));

        NetDealUtil.clearNetMap();
        replies.put("/first", "{\"code\":10000,\"message\":\"ok\",\"data\":{\"name\":\"Fresh\"}}");
        Recorder again = new Recorder();
        GMNetRequest.getInstance().post(AppContext.getContext(), req("/first", CacheMode.CACHE_FIRST), again);
        await(again, 2);
        assertEquals("[cache:Cached, success]", again.calls.toString());
        assertEquals("Fresh", ((Pet) CacheApi.getInstance().readCache(key)).name);

        post("/offline", reply, CacheMode.NO_NET_ONLY);
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        NetDealUtil.clearNetMap();
        Recorder offline = post("/offline", null, CacheMode.NO_NET_ONLY);
        assertEquals("Cached", ((Pet) offline.last).name);
        assertEquals(1, (int) hits.get("/offline"));
        Recorder nothing = post("/never", reply, CacheMode.NO_NET_ONLY);
        assertEquals("[netfail]", nothing.calls.toString());
        assertEquals(-1, ((ResultModel) nothing.last).code);
        assertNull(hits.get("/never"));
    }

    @Test
    public void uploadBodyIsJsonThenBoundaryAndBytesPerFile() throws Exception {
        File dir = AppContext.getContext().getCacheDir();
        File f1 = new File(dir, "a.txt");
        File f2 = new File(dir, "b.bin");
        try (FileOutputStream o = new FileOutputStream(f1)) {
            o.write("first".getBytes("UTF-8"));
        }
        try (FileOutputStream o = new FileOutputStream(f2)) {
            o.write(new byte[] {0, 1, 2});
        }
        replies.put("/upload", "{\"code\":10000,\"message\":\"ok\",\"data\":{\"name\":\"up\"}}");
        Recorder r = new Recorder();
        String[] paths = {f1.getAbsolutePath(), new File(dir, "missing.txt").getAbsolutePath(), f2.getAbsolutePath()};
        GMNetRequest.getInstance().upload(AppContext.getContext(), req("/upload", CacheMode.NO_CACHE), paths, r);
        await(r, 1);
        assertEquals("[success]", r.calls.toString());

        byte[] body = bodies.get("/upload");
        String b = GMNetRequest.SYTALIO_UPLOAD_BOUNDARY;
        String text = new String(body, "ISO-8859-1");
        int first = text.indexOf(b);
        JSONObject json = new JSONObject(text.substring(0, first));
        assertEquals(1, json.getJSONObject("data").getInt("page"));
        assertTrue(json.has("seqnum"));
        String rest = text.substring(first);
        assertEquals(b + "first" + b + "\u0000\u0001\u0002", rest); // the missing file is skipped
        assertArrayEquals(new byte[] {0, 1, 2}, java.util.Arrays.copyOfRange(body, body.length - 3, body.length));
    }
}
