/*
 * Drives the app's push handling through Robolectric. After login and launch, the test waits until
 * the client id the app stored in preferences appears as the user's device token on the server. It
 * then sends push broadcasts and checks the notification each payload produces. The push helper
 * cancels every notification, then broadcasts the payload as UTF-8 bytes with action code 10001 to
 * the app's own package, drains the main looper and reads notification id 256. A type 3 payload
 * opens a foster's detail screen, type 1 opens the web view, and type 0 posts nothing.
 */
package com.sytalio.bang.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.gm.lib.utils.GMPrefUtils;
import com.igexin.sdk.PushManager;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_message.MessageTestBase;
import com.sytalio.bang.ui.web.WebviewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import testsupport.Screen;

/** Push: the client id is registered for the logged-in user; a payload's notification opens the screen it names. */
public class PushReceiverTest extends MessageTestBase {

    static Notification push(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first means a null result at id 256 comes from this payload alone, not from a
        // notification left by an earlier call.
        nm.cancelAll();
        app.sendBroadcast(new Intent(PushManager.ACTION).setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        // The receiver's work is queued on the main looper; idling runs it before the notification
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only id 256 is read, so a notification posted under any other id would come back as null
        // here.
        return shadowOf(nm).getNotification(256);
    }

    @Test
    public void clientIdIsRegisteredAndNotificationsOpenTheirScreen() throws Exception {
        final String[] a = user();
        login(a);
        // the app starts push; the stand-in hands over this install's client id
        started.add(Screen.launch());
        final String cid = GMPrefUtils.getInstance().getString("clientid");
        // Registration happens asynchronously, so this polls until the server's record for this
        // uid holds the same client id; get() throws if no user has that uid.
        await(() -> cid.equals(server.users().stream().filter(u -> String.valueOf(u.uid).equals(a[0])).findFirst().get().devicetoken));

        // Becoming a foster yields a real master id, so the type 3 payload names a record the
        // detail screen can actually load.
        int masterId = as(a, "/become", new JSONObject().put("nickname", "小寄").put("phone", "13700000000").put("realname", "张三")
                .put("identity", "110101199001011234").put("identity_img", "id.png").put("type", 0).put("gender", 0).toString())
                .getJSONObject("data").getInt("master_id");
        Notification n = push("{\"type\":3,\"content\":\"新的寄养家庭\",\"id\":\"" + masterId + "\"}");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
        assertEquals("新的寄养家庭", shadowOf(n).getContentText().toString());
        // The intent saved inside the content PendingIntent is started the way a tap would start
        // it; the screen must then show the nickname sent to /become.
        final Activity detail = start(shadowOf(n.contentIntent).getSavedIntent()).get();
        await(() -> Screen.texts(detail).contains("小寄"));

        n = push("{\"type\":1,\"title\":\"活动\",\"content\":\"新活动\",\"url\":\"http://foster.petservice.example/act\"}");
        // For type 1 the title and url fields travel as the KEY_TITLE and KEY_URL extras of an
        // intent for WebviewActivity.
        Intent web = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("活动", web.getStringExtra("KEY_TITLE"));
        assertEquals("http://foster.petservice.example/act", web.getStringExtra("KEY_URL"));

        // a chat message shows nothing
        assertNull(push("{\"type\":0,\"content\":\"用户:你好\",\"mark\":\"3\"}"));
    }
}
