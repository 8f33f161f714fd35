/*
 * Covers the account-binding screens against the test server. The binding list shows the logged-in
 * phone and binds QQ. An account made only with QQ binds a phone. A bound phone is replaced after
 * the old one is verified again. Results are checked on the server's user records, found by the
 * uid the app stored, and a phone bind is also checked through the BindSuccessEvent posted on the
 * default EventBus.
 */
package com.gm.login.user.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.gm.lib.data.UserPreference;
import com.gm.login.LoginTestBase;
import com.gm.login.R;
import com.gm.login.event.EventMessages;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import testsupport.TestBackend;

public class BindingsTest extends LoginTestBase {

    /**
     * Registered on the default EventBus; onEvent records the phone of each BindSuccessEvent in
     * the order they arrive.
     */
    public static class Subscriber {
        public final List<String> phones = new ArrayList<String>();

        public void onEvent(EventMessages.BindSuccessEvent event) {
            phones.add(event.phone);
        }
    }

    /**
     * Returns the phone of the server user whose uid matches the stored uid, or null when none
     * matches, such as before any login.
     */
    private String myPhone() {
        for (backend.Store.User u : server.users()) {
            if (String.valueOf(u.uid).equals(UserPreference.getInstance().getUserUid())) {
                return u.phone;
            }
        }
        return null;
    }

    @Test
    public void listShowsBindingsAndBindsQq() throws Exception {
        String phone = newPhone();
        registerAndLogin(phone, "secret1");
        final BindListActivity a = Robolectric.buildActivity(BindListActivity_.class).setup().get();
        // The list loads its bindings asynchronously, so the phone text is polled until it shows
        // the registered number.
        await(() -> phone.equals(text(a, R.id.tv_bind_phone)));
        assertEquals(string(R.string.bound_phone_change), text(a, R.id.bt_bind_phone));
        final Button qq = (Button) a.findViewById(R.id.bt_bind_qq);
        assertTrue(qq.isEnabled());
        qq.performClick();
        // A disabled QQ button marks the end of the bind round trip. The Weibo button must stay
        // enabled because only QQ was bound.
        await(() -> !qq.isEnabled());
        assertEquals(string(R.string.bind_success), qq.getText().toString());
        assertTrue(((Button) a.findViewById(R.id.bt_bind_wb)).isEnabled());
    }

    @Test
    public void bindsAPhone() throws Exception {
        // The account is created through platform registration with an openid made unique by the
        // clock, so it starts with a QQ identity and no phone.
        String reply = TestBackend.post("/v1/plat-register", "{\"plat\":\"qq\",\"openid\":\"P" + System.nanoTime() + "\",\"type\":1}");
        com.gm.login.util.InputValidator.saveLogin(data(reply).getString("uid"), data(reply).getString("token"));
        Subscriber subscriber = new Subscriber();
        // The subscriber is registered before the screen starts, so the event posted on success is
        // not missed.
        EventBus.getDefault().register(subscriber);
        final String phone = newPhone();
        BindPhoneActivity.start(host(), null);
        final BindPhoneActivity a = TestBackend.startNext();
        type(a, R.id.et_num, phone);
        click(a, R.id.btn_code);
        // A non-empty sessionCode shows the code request was answered. Only after that does the
        // server hold an SMS code to read.
        await(() -> !a.sessionCode.isEmpty());
        type(a, R.id.et_code, server.smsCode(phone));
        click(a, R.id.btn_ok);
        await(() -> a.isFinishing());
        // Unregistering here keeps this subscriber from receiving events in later tests.
        EventBus.getDefault().unregister(subscriber);
        assertEquals(phone, myPhone());
        assertEquals(phone, subscriber.phones.get(0));
    }

    @Test
    public void changesTheBoundPhone() throws Exception {
        final String oldPhone = newPhone();
        registerAndLogin(oldPhone, "secret1");
        // The change screen is given the old phone, which it displays, and the verification code
        // is sent to that old number.
        ChangeBindPhoneActivity.start(host(), oldPhone);
        final ChangeBindPhoneActivity change = TestBackend.startNext();
        assertEquals(oldPhone, text(change, R.id.tv_num));
        click(change, R.id.btn_code);
        await(() -> !change.sessionCode.isEmpty());
        type(change, R.id.et_code, server.smsCode(oldPhone));
        click(change, R.id.btn_ok);
        await(() -> change.isFinishing());
        // Finishing the change screen opens the bind screen, where the new number is verified in
        // the same way.
        final BindPhoneActivity bind = TestBackend.startNext();
        final String newPhone = newPhone();
        type(bind, R.id.et_num, newPhone);
        click(bind, R.id.btn_code);
        await(() -> !bind.sessionCode.isEmpty());
        type(bind, R.id.et_code, server.smsCode(newPhone));
        click(bind, R.id.btn_ok);
        await(() -> bind.isFinishing());
        assertEquals(newPhone, myPhone());
    }
}
