/*
 * Checks two request rules without a server. GMRequestParams builds the JSON envelope from the
 * stored session, the config params and the request data. NetDealUtil.dealParams returns null for
 * a request it drops as a repeat. tearDown resets the config params, the minimum time and the
 * repeat map, because all three are set through static calls and a value left here could carry
 * into later tests.
 */
package com.gm.lib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.util.ArrayMap;

import com.gm.lib.data.UserPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request envelope and the repeat suppression, without a network. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    /**
     * Builds a request that has only a URL and a body; the repeat checks below vary these two
     * along with the calling context.
     */
    static AbsGMRequest req(final String url, final JSONObject body) {
        return new AbsGMRequest() {
            @Override
            public JSONObject getJsonObject() {
                return body;
            }

            @Override
            public String getUrl() {
                return url;
            }
        };
    }

    @After
    public void tearDown() {
        GMRequestConfig.setRequestParams(null);
        // 1000 restores the minimum time that the repeat test lowers to 0 at its end.
        NetDealUtil.setMinTime(1000);
        NetDealUtil.clearNetMap();
    }

    @Test
    public void envelopeCarriesSessionConfigAndData() throws Exception {
        UserPreference.getInstance().addUserUid("42");
        UserPreference.getInstance().addToken("tok");
        ArrayMap<String, Object> extra = new ArrayMap<>();
        extra.put("ver", "9.9");
        // A config param named data is set so the test can show that the request body overrides
        // it.
        extra.put("data", "lost");
        GMRequestConfig.setRequestParams(extra);

        JSONObject p = new JSONObject(new GMRequestParams(new JSONObject("{\"page\":1}")).toString());
        // The seqnum is matched as a pattern: the literal prefix, the uid 42, then 13 and 6
        // digits, because the digits change from call to call.
        assertTrue(p.getString("seqnum").matches("GMCAMERAARD42\\d{13}\\d{6}"));
        assertEquals("42", p.getString("uid"));
        assertEquals("tok", p.getString("token"));
        assertEquals("9.9", p.getString("ver")); // config params come after the base keys
        assertEquals(1, p.getJSONObject("data").getInt("page")); // data always wins

        GMRequestConfig.setRequestParams(null);
        UserPreference.getInstance().clearSharedPrefs();
        // With no config params and cleared preferences, the envelope falls back to ver 2.0, uid
        // -1 and an empty token. A null body adds no data key.
        JSONObject anon = new GMRequestParams(null);
        assertEquals("2.0", anon.getString("ver"));
        assertEquals("-1", anon.getString("uid"));
        assertEquals("", anon.getString("token"));
        assertFalse(anon.has("data"));
    }

    @Test
    public void repeatOfLastRequestFromTheSameScreenWithinMinTimeIsDropped() throws Exception {
        JSONObject a = new JSONObject("{\"id\":1}");
        JSONObject b = new JSONObject("{\"id\":2}");
        Context screen = RuntimeEnvironment.getApplication();
        Context other = new ContextWrapper(screen);
        assertNotNull(NetDealUtil.dealParams(screen, req("http://h/x", a)));
        // The same context, URL and body right after the first call return null, which means the
        // request is dropped.
        assertNull(NetDealUtil.dealParams(screen, req("http://h/x", a)));
        assertNotNull(NetDealUtil.dealParams(screen, req("http://h/y", a)));  // other URL
        assertNotNull(NetDealUtil.dealParams(screen, req("http://h/y", b)));  // other body
        assertNotNull(NetDealUtil.dealParams(other, req("http://h/y", b)));  // other screen
        // A request with a null body is expected to be dropped here, even though it differs in URL
        // and body from this context's previous request.
        assertNull(NetDealUtil.dealParams(other, req("http://h/x", null)));

        // Clearing the map forgets the previous request of every context, so the same request goes
        // through again.
        NetDealUtil.clearNetMap();
        assertNotNull(NetDealUtil.dealParams(screen, req("http://h/x", a)));
        // With a minimum time of 0, any earlier identical request counts as old enough, so the
        // repeat is let through.
        NetDealUtil.setMinTime(0);
        assertNotNull(NetDealUtil.dealParams(screen, req("http://h/x", a)));  // older than minTime
    }
}
